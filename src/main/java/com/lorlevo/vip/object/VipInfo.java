/*
 * Maps a VIP level to its tiny icon name, so level 2 gives vip2.
 */
package com.lorlevo.vip.object;

public class VipInfo {
	private static VipInfo instance = new VipInfo();

	public static VipInfo getInstance() {
		return instance;
	}

	public String getTinyIconName(int vipLevel) {
		return "vip" + vipLevel;
	}
}
