/*
 * Alarm about one station battle: its id, start and end times, the fief under attack and the
 * player who started it.
 */
package com.common.valueObject;

public class BattleStationBean {
	private int stationId;
	/**
	 * BattleSituationManager.takeNewAlarm compares this value to choose the most recent alarm that
	 * has not yet been shown.
	 */
	private long startTime;
	private long endTime;
	/**
	 * Callers chain target.getFief().getFiefId() and getFiefName(), so target and its fief must be
	 * non-null.
	 */
	private FiefDataBean target;
	private PlayerBean startPlayer;

	public BattleStationBean(int stationId, long startTime, long endTime, FiefDataBean target, PlayerBean startPlayer) {
		this.stationId = stationId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.target = target;
		this.startPlayer = startPlayer;
	}

	public int getStationId() {
		return stationId;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public FiefDataBean getTarget() {
		return target;
	}

	public PlayerBean getStartPlayer() {
		return startPlayer;
	}
}
