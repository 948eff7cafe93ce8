/*
 * Base class for network callbacks. handle maps an integer message type to one typed callback and
 * casts the message to that callback's type. Every callback is an empty default, so a subclass
 * overrides only what it needs. GameNet and the anonymous handler in PlayerNameChangeView are
 * subclasses; both register with EventHandlerManager.
 */
package com.lorlevo.net;

import com.common.controller.battle.BattleReportResponse;
import com.common.controller.common.CommonResponse;
import com.common.controller.item.OpenChestResponse;
import com.common.controller.pvp.PvpRoomResponse;
import com.common.controller.quest.MainQuestResponse;
import com.common.controller.user.LoginResponse;
import com.common.events.ActivityUpdate;
import com.common.events.ChatMsgEvent;
import com.common.events.FiefDataUpdate;
import com.common.events.PlayerInfoUpdate;
import com.common.events.PlayerVipUpdate;
import com.common.events.RandomQuestUpdate;
import com.common.events.ResourceUpdate;
import com.common.events.SystemMsgEvent;

public class ClientEventHandler {
	/**
	 * Message type codes accepted by handle; each selects exactly one callback.
	 */
	public static final int LOGIN = 0, RENAME = 1, REPORT = 2, JOIN = 3, PVP = 4, MAIN_QUEST = 5, CHEST = 6, UPGRADE = 7,
		ACTIVITY = 8, CHAT = 9, SYSTEM = 10, FIEF = 11, PLAYER = 12, VIP = 13, NATION_QUEST = 14, RESOURCE = 15;

	/**
	 * Final so that every subclass routes messages the same way. The message object must be of the
	 * type its code implies, or the cast throws. Example: handle(RENAME, r) calls
	 * onUserChangePlayerNameRes(r).
	 */
	public final void handle(int type, Object message) {
		switch (type) {
		case LOGIN: onUserLoginRes((LoginResponse) message); break;
		case RENAME: onUserChangePlayerNameRes((CommonResponse) message); break;
		case REPORT: onBattleGetReportContentRes((BattleReportResponse) message); break;
		case JOIN: onBattleJoinStationBattleRes((CommonResponse) message); break;
		case PVP: onPvpGetPvpRoomInfoListRes((PvpRoomResponse) message); break;
		case MAIN_QUEST: onQuestAwardMainQuestRes((MainQuestResponse) message); break;
		case CHEST: onItemOpenCardRes((OpenChestResponse) message); break;
		case UPGRADE: onHeroUpgradeRes((CommonResponse) message); break;
		case ACTIVITY: onActivityUpdate((ActivityUpdate) message); break;
		case CHAT: onChatMsgEvent((ChatMsgEvent) message); break;
		case SYSTEM: onSystemMsgEvent((SystemMsgEvent) message); break;
		case FIEF: onFiefDataUpdate((FiefDataUpdate) message); break;
		case PLAYER: onPlayerInfoUpdate((PlayerInfoUpdate) message); break;
		case VIP: onPlayerVipUpdate((PlayerVipUpdate) message); break;
		case NATION_QUEST: onRandomQuestUpdate((RandomQuestUpdate) message); break;
		// No case lists RESOURCE, so 15 and any unlisted code, such as 16 or -1, land here and are
		// cast to ResourceUpdate.
		default: onResourceUpdate((ResourceUpdate) message);
		}
	}

	/**
	 * These callbacks do nothing by default; a subclass overrides the ones it reacts to.
	 */
	public void onUserLoginRes(LoginResponse response) {
	}

	public void onUserChangePlayerNameRes(CommonResponse response) {
	}

	public void onBattleGetReportContentRes(BattleReportResponse response) {
	}

	public void onBattleJoinStationBattleRes(CommonResponse response) {
	}

	public void onPvpGetPvpRoomInfoListRes(PvpRoomResponse response) {
	}

	public void onQuestAwardMainQuestRes(MainQuestResponse response) {
	}

	public void onItemOpenCardRes(OpenChestResponse response) {
	}

	public void onHeroUpgradeRes(CommonResponse response) {
	}

	public void onActivityUpdate(ActivityUpdate event) {
	}

	public void onChatMsgEvent(ChatMsgEvent event) {
	}

	public void onSystemMsgEvent(SystemMsgEvent event) {
	}

	public void onFiefDataUpdate(FiefDataUpdate event) {
	}

	public void onPlayerInfoUpdate(PlayerInfoUpdate event) {
	}

	public void onPlayerVipUpdate(PlayerVipUpdate event) {
	}

	public void onRandomQuestUpdate(RandomQuestUpdate event) {
	}

	public void onResourceUpdate(ResourceUpdate event) {
	}
}
