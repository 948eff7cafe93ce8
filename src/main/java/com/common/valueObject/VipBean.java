/*
 * Holds only the player's VIP level, as an int.
 */
package com.common.valueObject;

public class VipBean {
	private int vipLevel;

	public VipBean(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public int getVipLevel() {
		return vipLevel;
	}
}
