/*
 * Snapshot of the player's profile: level, nation, current and needed experience, name, rank,
 * icon, legion title, and whether a rename is allowed. PlayerInfoUpdate carries it, and
 * BattleStationBean uses it for the attacking player, where BattleSituationViewManager reads only
 * the name.
 */
package com.common.valueObject;

public class PlayerBean {
	private int level;
	private int nationId;
	private long currExp;
	private long needExp;
	private String playerName;
	private int rank;
	private int iconId;
	private int legionTitle;
	/**
	 * The getter is isCanChangeName, following the bean naming rule for boolean getters.
	 */
	private boolean canChangeName;

	public PlayerBean(int level, int nationId, long currExp, long needExp, String playerName, int rank, int iconId, int legionTitle, boolean canChangeName) {
		this.level = level;
		this.nationId = nationId;
		this.currExp = currExp;
		this.needExp = needExp;
		this.playerName = playerName;
		this.rank = rank;
		this.iconId = iconId;
		this.legionTitle = legionTitle;
		this.canChangeName = canChangeName;
	}

	public int getLevel() {
		return level;
	}

	public int getNationId() {
		return nationId;
	}

	public long getCurrExp() {
		return currExp;
	}

	public long getNeedExp() {
		return needExp;
	}

	public String getPlayerName() {
		return playerName;
	}

	public int getRank() {
		return rank;
	}

	public int getIconId() {
		return iconId;
	}

	public int getLegionTitle() {
		return legionTitle;
	}

	public boolean isCanChangeName() {
		return canChangeName;
	}
}
