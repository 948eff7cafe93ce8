/*
 * Client-side network root. It registers itself as an event handler and creates the request
 * factory from a class name. It then applies server replies and push events to the shared
 * singletons: server time, fields, battle situation, mail, quests, items, blacklist, VIP level and
 * resources. Views send requests through getFactory and add their own handlers for replies that
 * concern only them.
 */
package com.lorlevo.net;

import com.codeSmith.EventHandlerManager;
import com.common.controller.item.OpenChestResponse;
import com.common.controller.quest.MainQuestResponse;
import com.common.controller.user.LoginResponse;
import com.common.events.ActivityUpdate;
import com.common.events.ChatMsgEvent;
import com.common.events.FiefDataUpdate;
import com.common.events.PlayerInfoUpdate;
import com.common.events.PlayerVipUpdate;
import com.common.events.RandomQuestUpdate;
import com.common.events.ResourceUpdate;
import com.lorlevo.battle.object.BattleSituationManager;
import com.lorlevo.building.object.FieldManager;
import com.lorlevo.chat.object.ChatManager;
import com.lorlevo.func.object.FuncViewManager;
import com.lorlevo.mail.object.MailManager;
import com.lorlevo.object.Time;
import com.lorlevo.player.Player;
import com.lorlevo.quest.object.NationQuestManager;
import com.lorlevo.quest.object.QuestViewManager;
import com.lorlevo.relation.object.RelationManager;
import com.lorlevo.resources.object.Resources;
import com.lorlevo.vip.object.VipData;

/** Sends through the request factory that the system property game.server names; as the first handler, it keeps the client state. */
public class GameNet extends ClientEventHandler {
	private RequestFactory factory;

	public GameNet() {
		EventHandlerManager.getInstance().addHandler(this);
		try {
			// The class named by game.server needs a public no-argument constructor and must
			// implement RequestFactory. A missing property, an unknown class or a wrong type all
			// surface as IllegalStateException.
			factory = (RequestFactory) Class.forName(System.getProperty("game.server")).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("game.server: " + e);
		}
	}

	public RequestFactory getFactory() {
		return factory;
	}

	public void onUserLoginRes(LoginResponse response) {
		// Stores the offset between the server and device clocks, which NationQuestManager's
		// cooldown countdown then relies on.
		Time.getInstance().setServerTime(response.getServerTime());
		FieldManager.getInstance().setLastId(response.getLastId());
		BattleSituationManager.getInstance().set(response.getAlarms(), response.getMarches(), response.getReports());
		MailManager.getInstance().setUnreadCount(response.getUnreadMail());
		QuestViewManager.getInstance().set(response.getMainQuest(), response.getFinishedCount());
		// Items are added on top of any counts already held rather than replacing the map.
		Player.getInstance().addItems(response.getItems());
		RelationManager.getInstance().setBlackList(response.getBlackList());
	}

	public void onItemOpenCardRes(OpenChestResponse response) {
		if (response.get_ok() == 1) {
			// Spends one of the opened chest, then adds the rewards; a failed reply changes
			// nothing.
			Player.getInstance().addItem(response.getChestId(), -1);
			Player.getInstance().addItems(response.getItems());
		}
	}

	public void onQuestAwardMainQuestRes(MainQuestResponse response) {
		if (response.get_ok() == 1) {
			// Grants the awards of the quest held before this reply, so it must run before set
			// replaces that quest with the next one.
			Player.getInstance().addItems(QuestViewManager.getInstance().getMainQuestBean().getAwards());
			QuestViewManager.getInstance().set(response.getQuest(), response.getFinishedCount());
		}
	}

	public void onActivityUpdate(ActivityUpdate event) {
		FuncViewManager.getInstance().setActivityFinished(event.isFinished());
	}

	public void onChatMsgEvent(ChatMsgEvent event) {
		ChatManager.getInstance().addMessage(event);
	}

	public void onFiefDataUpdate(FiefDataUpdate event) {
		FieldManager.getInstance().setFields(event.getFiefs());
	}

	public void onPlayerInfoUpdate(PlayerInfoUpdate event) {
		Player.getInstance().setBean(event.getPlayerInfo());
	}

	public void onPlayerVipUpdate(PlayerVipUpdate event) {
		// Only the VIP level is kept from the update.
		VipData.getInstance().setLevel(event.getVipInfo().getVipLevel());
	}

	public void onRandomQuestUpdate(RandomQuestUpdate event) {
		NationQuestManager.getInstance().set(event.getQuest(), event.getCoolEndTime());
	}

	public void onResourceUpdate(ResourceUpdate event) {
		Resources.getInstance().setBean(event.getResource());
	}
}
