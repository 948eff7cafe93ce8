/*
 * An item id and how many of it, used for inventory lists, quest awards and chest rewards.
 */
package com.common.valueObject;

public class PlayerItem {
	private int itemId;
	private int count;

	public PlayerItem(int itemId, int count) {
		this.itemId = itemId;
		this.count = count;
	}

	public int getItemId() {
		return itemId;
	}

	public int getCount() {
		return count;
	}
}
