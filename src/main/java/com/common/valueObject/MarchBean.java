/*
 * One march: an int type plus its start and end times. BattleSituationViewManager shows only the
 * type number.
 */
package com.common.valueObject;

public class MarchBean {
	private int type;
	private long startTime;
	private long endTime;

	public MarchBean(int type, long startTime, long endTime) {
		this.type = type;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public int getType() {
		return type;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}
}
