/*
 * Result of opening a chest: the chest id, the copper, food, gold and silver received, and any
 * items and equipment granted, plus the inherited status.
 */
package com.common.controller.item;

import com.common.controller.common.CommonResponse;
import com.common.valueObject.KeyValueBean;
import com.common.valueObject.PlayerItem;

public class OpenChestResponse extends CommonResponse {
	private int chestId;
	private long copper;
	private long food;
	private long gold;
	private long silver;
	private PlayerItem[] items;
	/**
	 * Equipment rewards are KeyValueBean pairs of an id and an int value.
	 */
	private KeyValueBean[] equips;

	/**
	 * The arrays are stored as passed, not copied, so later changes made by the caller show
	 * through the getters.
	 */
	public OpenChestResponse(int chestId, long copper, long food, long gold, long silver, PlayerItem[] items, KeyValueBean[] equips) {
		this.chestId = chestId;
		this.copper = copper;
		this.food = food;
		this.gold = gold;
		this.silver = silver;
		this.items = items;
		this.equips = equips;
	}

	public int getChestId() {
		return chestId;
	}

	public long getCopper() {
		return copper;
	}

	public long getFood() {
		return food;
	}

	public long getGold() {
		return gold;
	}

	public long getSilver() {
		return silver;
	}

	public PlayerItem[] getItems() {
		return items;
	}

	public KeyValueBean[] getEquips() {
		return equips;
	}
}
