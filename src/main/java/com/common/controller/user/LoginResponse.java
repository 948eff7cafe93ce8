/*
 * Snapshot returned by the login call: server time, a last fief id, battle alarms, marches, report
 * ids, unread mail count, the main quest with its finished count, items and a blacklist of names.
 * GameMIDlet reads only get_ok and get_errorMsg. The alarms, marches and reports match the three
 * arguments of BattleSituationManager.set, and lastId has the same shape as the id
 * FieldManager.setLastId stores.
 */
package com.common.controller.user;

import com.common.controller.common.CommonResponse;
import com.common.valueObject.BattleStationBean;
import com.common.valueObject.MarchBean;
import com.common.valueObject.PlayerItem;
import com.common.valueObject.QuestBean;

public class LoginResponse extends CommonResponse {
	private long serverTime;
	/**
	 * An id that FieldManager.getField cannot find yields null there, and callers that chain on
	 * the result would then throw.
	 */
	private int lastId;
	private BattleStationBean[] alarms;
	private MarchBean[] marches;
	/**
	 * Report ids arrive as plain ints; BattleSituationManager.set boxes each one into an Integer
	 * and queues them in array order.
	 */
	private int[] reports;
	private int unreadMail;
	private QuestBean mainQuest;
	private int finishedCount;
	private PlayerItem[] items;
	private String[] blackList;

	public LoginResponse(long serverTime, int lastId, BattleStationBean[] alarms, MarchBean[] marches, int[] reports, int unreadMail, QuestBean mainQuest, int finishedCount, PlayerItem[] items, String[] blackList) {
		this.serverTime = serverTime;
		this.lastId = lastId;
		this.alarms = alarms;
		this.marches = marches;
		this.reports = reports;
		this.unreadMail = unreadMail;
		this.mainQuest = mainQuest;
		this.finishedCount = finishedCount;
		this.items = items;
		this.blackList = blackList;
	}

	public long getServerTime() {
		return serverTime;
	}

	public int getLastId() {
		return lastId;
	}

	public BattleStationBean[] getAlarms() {
		return alarms;
	}

	public MarchBean[] getMarches() {
		return marches;
	}

	public int[] getReports() {
		return reports;
	}

	public int getUnreadMail() {
		return unreadMail;
	}

	public QuestBean getMainQuest() {
		return mainQuest;
	}

	public int getFinishedCount() {
		return finishedCount;
	}

	public PlayerItem[] getItems() {
		return items;
	}

	public String[] getBlackList() {
		return blackList;
	}
}
