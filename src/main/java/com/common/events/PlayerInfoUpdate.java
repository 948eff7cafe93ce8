/*
 * Event wrapping a new PlayerBean snapshot of the player's level, experience, name and other
 * profile fields.
 */
package com.common.events;

import com.common.valueObject.PlayerBean;

public class PlayerInfoUpdate {
	private PlayerBean playerInfo;

	public PlayerInfoUpdate(PlayerBean playerInfo) {
		this.playerInfo = playerInfo;
	}

	public PlayerBean getPlayerInfo() {
		return playerInfo;
	}
}
