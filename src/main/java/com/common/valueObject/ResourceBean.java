/*
 * Current resources: copper and food as longs, and used and maximum population as ints. Free room
 * is maxPeople minus usedPeople; for example, 80 used of 100 leaves 20.
 */
package com.common.valueObject;

public class ResourceBean {
	private long copper;
	private long food;
	private int usedPeople;
	private int maxPeople;

	public ResourceBean(long copper, long food, int usedPeople, int maxPeople) {
		this.copper = copper;
		this.food = food;
		this.usedPeople = usedPeople;
		this.maxPeople = maxPeople;
	}

	public long getCopper() {
		return copper;
	}

	public long getFood() {
		return food;
	}

	public int getUsedPeople() {
		return usedPeople;
	}

	public int getMaxPeople() {
		return maxPeople;
	}
}
