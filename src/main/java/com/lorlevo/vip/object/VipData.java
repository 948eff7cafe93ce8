/*
 * Singleton holding the player's VIP level, 0 until a VIP update sets it.
 */
package com.lorlevo.vip.object;

public class VipData {
	private static VipData instance = new VipData();
	private int level;

	public static VipData getInstance() {
		return instance;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
