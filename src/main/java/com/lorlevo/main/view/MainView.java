/*
 * Drives the main game screen by binding this object as the text, number, check box and progress
 * bar model of named components in a UI layout, and by routing button taps to other views or to
 * server requests. init registers an anonymous ClientEventHandler and a plugin callback, seeds the
 * shown resource values and caches the components that update and refreshSituationInfo use later;
 * release removes the handler. Each server request pushes a LoadingView first and sets a flag, and
 * the matching response handler clears the flag, pops the top view and shows the result or an
 * error dialog. Each frame, update recomputes the war timer and badge visibility, while getText
 * moves the resource counters toward their new values. Subclasses supply enterTo and the two award
 * painters.
 */
package com.lorlevo.main.view;

import com.codeSmith.EventHandlerManager;
import com.common.controller.battle.BattleReportResponse;
import com.common.controller.common.CommonResponse;
import com.common.controller.item.OpenChestResponse;
import com.common.controller.pvp.PvpRoomResponse;
import com.common.controller.quest.MainQuestResponse;
import com.common.controller.roulette.RouletteResponse;
import com.common.events.ActivityUpdate;
import com.common.events.ChatMsgEvent;
import com.common.events.FiefDataUpdate;
import com.common.events.PlayerInfoUpdate;
import com.common.events.PlayerVipUpdate;
import com.common.events.RandomQuestUpdate;
import com.common.events.ResourceUpdate;
import com.common.events.SystemMsgEvent;
import com.common.valueObject.BattleStationBean;
import com.common.valueObject.FiefDataBean;
import com.common.valueObject.KeyValueBean;
import com.common.valueObject.MarchBean;
import com.common.valueObject.PlayerItem;
import com.common.valueObject.ResourceBean;
import com.framework.load.Load;
import com.lorlevo.GameMIDlet;
import com.lorlevo.RunnableHandler;
import com.lorlevo.arena.object.ArenaViewManager;
import com.lorlevo.battle.object.BattleSituationManager;
import com.lorlevo.battle.object.BattleSituationViewManager;
import com.lorlevo.battle.object.mission.JoinStationBattleMission;
import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.battle.view.HeroSelectListView;
import com.lorlevo.building.object.FieldManager;
import com.lorlevo.building.view.FieldListModel;
import com.lorlevo.building.view.FieldListView;
import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.chat.object.ChatManager;
import com.lorlevo.city.object.CityInfo;
import com.lorlevo.equip.object.EquipManager;
import com.lorlevo.equip.view.EquipClearView;
import com.lorlevo.fight.view.BattleTargetView;
import com.lorlevo.func.object.FuncViewManager;
import com.lorlevo.hero.view.HeroUpgradeSelectView;
import com.lorlevo.hero.view.HeroViewManager;
import com.lorlevo.item.object.ItemShop;
import com.lorlevo.item.object.ItemTypeManager;
import com.lorlevo.item.view.ItemStorageView;
import com.lorlevo.legion.object.LegionViewManager;
import com.lorlevo.mail.object.MailManager;
import com.lorlevo.nation.object.NationInfo;
import com.lorlevo.nation.object.NationManager;
import com.lorlevo.nation.view.NationQuestView;
import com.lorlevo.net.ClientEventHandler;
import com.lorlevo.object.Time;
import com.lorlevo.player.Player;
import com.lorlevo.pvp.view.PVPRoomListView;
import com.lorlevo.quest.object.AwardMessageUtil;
import com.lorlevo.quest.object.GetQuestAwardUtil;
import com.lorlevo.quest.object.MainQuestGuideManager;
import com.lorlevo.quest.object.NationQuestManager;
import com.lorlevo.quest.object.QuestViewManager;
import com.lorlevo.rank.object.RankViewManager;
import com.lorlevo.relation.object.RelationManager;
import com.lorlevo.relation.object.RelationViewManager;
import com.lorlevo.resources.object.Resources;
import com.lorlevo.role.object.RoleIconUtil;
import com.lorlevo.role.object.RoleViewManager;
import com.lorlevo.setting.view.SettingView;
import com.lorlevo.util.IconUtil;
import com.lorlevo.util.LoadUtil;
import com.lorlevo.util.StringUtil;
import com.lorlevo.view.ConfirmDialogModel;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.DefaultView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lorlevo.vip.object.VipData;
import com.lorlevo.vip.object.VipInfo;
import com.lorlevo.vip.view.VipView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.CheckBoxComponent;
import com.lzlm.component.Component;
import com.lzlm.component.NumberComponent;
import com.lzlm.component.ProgressBarComponent;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;
import com.lzlm.component.UI;
import com.lzlm.component.model.ButtonModel;
import com.lzlm.component.model.CheckBoxModel;
import com.lzlm.component.model.NumberModel;
import com.lzlm.component.model.ProgressBarModel;
import com.lzlm.component.model.TextFieldModel;
import com.lzlm.component.model.TextModel;
import com.plugin.Plugin;
import com.plugin.PluginCallBack;
import com.plugin.PluginFactory;
import com.ssj.animation.Animation;
import com.ssj.animation.AnimationGroupData;
import com.util.properties.Properties;
import com.util.text.TextUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Implements the component model interfaces itself, so every getter below checks the label of the
 * asking component and returns a default for labels it does not handle.
 */
public abstract class MainView extends DefaultView implements TextModel, TextFieldModel
	, CheckBoxModel, ProgressBarModel, FieldListModel, NumberModel{
	/**
	 * Each LABEL_ constant has to equal a component label in the loaded UI layout exactly, because
	 * both getUI().getComponent and the getLabel() checks look components up by that string.
	 */
	private final String LABEL_EXPERIENCE_PROGRESS="玩家经验";
	private final String LABEL_CLIP_VIP_ICON="VIP图标";
	private final String LABEL_NUM_VIP_LEVEL="VIP等级";
	private final String LABEL_BUTTON_VIP="VIP";
	private final String LABEL_BUTTON_CHARGE_FLICKER="充值闪烁";
	private final String LABEL_BUTTON_CHARGE="充值";
	private final String LABEL_COM_ACTION_AREA = "活动块";
	private final String LABEL_BUTTON_ACTION_CENTER = "活动中心";
	private final String LABEL_BUTTON_ACTIVITY_FLICKER="活动闪烁";
	private final String LABEL_BUTTON_ACTIVITY = "活动";
	private final String LABEL_BUTTON_WHEEL = "轮盘";
	private final String LABEL_BUTTON_ARENA = "擂台";
	private final String LABEL_BUTTON_UPGRADE = "升段";
	private final String LABEL_BUTTON_PVP = "PVP";
	private final String LABEL_BUTTON_EQUIP_CLEAR = "分解";
	private final String LABEL_BUTTON_CHARTS="排行榜";
	private final String LABEL_BUTTON_ROLE="角色";
	private final String LABEL_BUTTON_SHOP="商城";
	private final String LABEL_BUTTON_SWITCH="切换";
	private final String LABEL_BUTTON_MILITARY="军情";
	private final String LABEL_COM_MILITARY="军情数量框";
	private final String LABEL_TEXT_MILITARY="军情数量";
	private final String LABEL_BUTTON_QUEST="任务";
	private final String LABEL_COM_QUEST="任务数量框";
	private final String LABEL_TEXT_QUEST="任务数量";
	private final String LABEL_BUTTON_MAIL="邮件";
	private final String LABEL_COM_MAIL="邮件数量框";
	private final String LABEL_TEXT_MAIL="邮件数量";
	private final String LABEL_TEXT_INFO="消息";
	private final String LABEL_TEXT_TIME="时间";
	private final String LABEL_WAR_PROGRESS="战局进度";
	private final String LABEL_CLIP_MARCH="行军部队";
	private final String LABEL_CLIP_FIRE="烽火";
	private final String LABEL_BUTTON_CHAT="聊天";
	private final String LABEL_BUTTON_SWEEP="出征";
	private final String LABEL_BUTTON_HERO="将领";
	private final String LABEL_BUTTON_ITEM="宝库";
	private final String LABEL_BUTTON_RELATIONSHIP="社会";
	private final String LABEL_BUTTON_NATION="国家";
	private final String LABEL_BUTTON_FRIEND="好友";
	private final String LABEL_BUTTON_GROUP="军团";
	private final String LABEL_COM_EXTENDS="扩展";
	private final String LABEL_TEXT_FIEF_NAME="封地名称";
	private final String LABEL_TEXT_COPPER="铜币";
	private final String LABEL_TEXT_FOOD="粮食";
	private final String LABEL_TEXT_USED_PEOPLE="已用人口";
	private final String LABEL_TEXT_MAX_PEOPLE="总人口";
	private final String LABEL_TEXT_PLAYER_NAME="名字";
	private final String LABEL_TEXT_LEVEL="等级";
	private final String LABEL_TEXT_NATION="势力";
	private final String LABEL_TEXT_CHARTS="排名";
	private final String LABEL_TEXT_BATTLE_VALUE="战力值";
	private final String LABEL_BUTTON_REPORT="战报";
	private final String LABEL_BUTTON_ALARM="警报";
	private final String LABEL_BUTTON_SETTING="设置";
	private final String LABEL_BUTTON_SNS="社区";
	private final String LABEL_BUTTON_QUEST_FINISH="任务完成";
	private final String LABEL_BUTTON_QUEST_NORMAL="任务正常";
	private final String LABEL_BUTTON_CHANGE_NAME="改名";
	private final String LABEL_TEXT_COOLING_TIME="冷却时间";
	private final String LABEL_BUTTON_QUEST_REMIN="提示行";
	private final String LABEL_TEXT_QUEST_TITLE="任务名称";
	private final String LABEL_CHECKBOX_ISFINISH="完成度";
	
	/**
	 * Set just before battle_getReportContent is sent, so onBattleGetReportContentRes acts only on
	 * a report this view asked for and pops its LoadingView only then.
	 */
	private boolean gettingReport = false;
	/**
	 * Same guard as gettingReport, but for the PVP room list request sent from the PVP button.
	 */
	private boolean isGetPVPRoomList =false;
	/**
	 * Added to EventHandlerManager in init and removed in release, so these callbacks reach this
	 * view only between those two calls.
	 */
	private ClientEventHandler handler = new ClientEventHandler() {
		@Override
		public void onActivityUpdate(ActivityUpdate event){
			if (event != null) {
				refreshActivityButton();
			}
		}
		
		@Override
		public void onBattleGetReportContentRes(BattleReportResponse response) {
			// A response that arrives without a pending request is ignored, so no view gets popped
			// by mistake.
			if (gettingReport) {
				gettingReport = false;
				// Pops the LoadingView that touchAction pushed before sending the request.
				getParent().removeView(getParent().getCurrentView());
				if (response.get_ok() == 1) {
					StringBuffer buf = new StringBuffer();
					// The report comes in pieces, and they are joined in order into one string for
					// BattleFieldView.
					for (int i = 0; i < response.getContents().length; i++) {
						buf.append(response.getContents()[i]);
					}
					getParent().addView(new BattleFieldView(buf.toString(), true));
				} else {
					getParent().addView(new InfoDialogView(response.get_errorMsg()));
				}
			}
		}

		@Override
		public void onChatMsgEvent(ChatMsgEvent event) {
			if (event != null) {
				String fromPlayer = event.getFromPlayer();
				// Messages from blacklisted senders are dropped before the channel check.
				if (RelationManager.getInstance().isInBlackList(fromPlayer)) {
					return;
				}
				int type = ChatManager.getType(event.getChannel());
				// Channel types 4 and 5 always show; the rest show only when the chat view type is
				// 0 or equals the message's type.
				if(type==4||type==5||ChatManager.getViewType() == 0||type==ChatManager.getViewType()){
					chatInfo = ChatManager.getInstance().getChatMessage(event);
					// Resetting the static counter restarts the display timeout that update counts
					// down.
					timeCount = 0;
					chatMsgBtn.setVisiable(true);
				}
			}
		}

		@Override
		public void onFiefDataUpdate(FiefDataUpdate event) {
			// The switch button appears only when the player holds more than one fief.
			getUI().getComponent(LABEL_BUTTON_SWITCH).setVisiable(FieldManager.getInstance().getFields().length>1);
		}

		@Override
		public void onItemOpenCardRes(OpenChestResponse response) {
			// Unlike the report and PVP handlers, this one has no pending flag, so it pops
			// whatever view is on top whenever a chest response arrives.
			getParent().removeView(getParent().getCurrentView());
			if (response.get_ok() == 1) {
				StringBuffer buf = new StringBuffer();
				// Builds a list of entries, each ended by "$" and containing only positive
				// currencies. For example, 500 copper plus an item with count 2 gives
				// "<copperName>+500$<itemName>+2$". The names come from ui-item.properties in
				// init.
				if (response.getCopper() > 0) {
					buf.append(copperName);
					buf.append("+");
					buf.append(response.getCopper());
					buf.append("$");
				}
				if (response.getFood() > 0) {
					buf.append(foodName);
					buf.append("+");
					buf.append(response.getFood());
					buf.append("$");
				}

				if (response.getGold() > 0) {
					buf.append(goldName);
					buf.append("+");
					buf.append(response.getGold());
					buf.append("$");
				}

				if (response.getSilver() > 0) {
					buf.append(silverName);
					buf.append("+");
					buf.append(response.getSilver());
					buf.append("$");
				}

				// The items and equips arrays may be null, and the loop condition checks that on
				// every pass.
				for (int i = 0; response.getItems() != null && i < response.getItems().length; i++) {
					PlayerItem item = response.getItems()[i];
					buf.append(ItemTypeManager.getInstance().getType(item.getItemId()).getName());
					buf.append("+");
					buf.append(item.getCount());
					buf.append("$");
				}

				for (int i = 0; response.getEquips() != null && i < response.getEquips().length; i++) {
					KeyValueBean equip = response.getEquips()[i];
					buf.append(EquipManager.getInstance().getType(equip.getId()).getBean().getName());
					buf.append("+");
					buf.append(equip.getValue());
					buf.append("$");
				}
				setQuestAward(buf.toString());
			}
		}

		@Override
		public void onPlayerInfoUpdate(PlayerInfoUpdate event) {
			// Sends role data to the plugin only when the level differs from the last one sent and
			// payment is initialised. roleDataLevel starts at 0, so the first update with a
			// nonzero level sends it.
			if(roleDataLevel!=event.getPlayerInfo().getLevel()&&PluginFactory.getPlugin().isInitJodoPay()){
				PluginFactory.getPlugin().setRoleData(false, "", "", "", event.getPlayerInfo().getPlayerName(), event.getPlayerInfo().getLevel());
				roleDataLevel = event.getPlayerInfo().getLevel();
			}
			// The relationship (extension panel) button appears from player level 20.
			getUI().getComponent(LABEL_BUTTON_RELATIONSHIP).setVisiable(Player.getInstance().getBean().getLevel()>=20);
			nation = NationInfo.getInstance().getFlag(Player.getInstance().getBean().getNationId());
		}

		@Override
		public void onPlayerVipUpdate(PlayerVipUpdate event) {
			// Only a higher VIP level is applied here, so a lower level in an event does not
			// change the icon.
			if (event != null && event.getVipInfo().getVipLevel() > vipLevel) {
				vipLevel = event.getVipInfo().getVipLevel();
				refreshVipIcon();
			}			
		}

		@Override
		public void onPvpGetPvpRoomInfoListRes(PvpRoomResponse response) {
			if (isGetPVPRoomList) {
				isGetPVPRoomList = false;
				getParent().removeView(getParent().getCurrentView());
				if (response.get_ok() == 1) {
					getParent().addView(new PVPRoomListView(response));
				} else {
					getParent().addView(new InfoDialogView(response.get_errorMsg()));
				}
			}		
		}

		@Override
		public void onQuestAwardMainQuestRes(MainQuestResponse response) {
			// Pops the LoadingView pushed by the quest-remind tap, whatever the outcome.
			getParent().removeView(getParent().getCurrentView());
			if (response.get_ok() == 1) {
				// The award text was already set in touchAction before the request was sent, and
				// clearOffset restarts its display once the server confirms the award.
				if (isGainQuestAward) {
					isGainQuestAward = false;
					questAwardRowUtil.clearOffset();
					MainQuestGuideManager.getInstance().showViewDialogue(getParent());
				}
			} else {
				getParent().addView(new InfoDialogView(response.get_errorMsg()));
			}
		}

		@Override
		public void onRandomQuestUpdate(RandomQuestUpdate event) {
			if(event!=null){
				refreshNationQuest();
			}
		}

		@Override
		public void onResourceUpdate(ResourceUpdate event) {
			// Each refresh method only starts a counter animation; getText then steps it toward
			// the new value frame by frame.
			refreshUsedPeople();
			refreshMaxPeople();
			refreshCopper();
			refreshFood();
		}

		@Override
		public void onSystemMsgEvent(SystemMsgEvent event) {
			// Only system messages on channel 8 are shown in the chat line.
			if(event!=null&&event.getChannel()==8){
				chatInfo = ChatManager.getInstance().getSystemMessage(event);
				timeCount = 0;
				chatMsgBtn.setVisiable(true);
			}
		}

		@Override
		public void onUserChangePlayerNameRes(CommonResponse response) {
			getUI().getComponent(LABEL_BUTTON_CHANGE_NAME).setVisiable(Player.getInstance().isCanChangeName());
		}
		
	};
	/**
	 * Set when the quest-remind button asks for a finished main quest's award, and cleared by
	 * onQuestAwardMainQuestRes on success.
	 */
	private boolean isGainQuestAward = false;
	/**
	 * Holds the restTime last turned into timeText, so the text is rebuilt only when the
	 * whole-second value changes; -1 means no timer is shown.
	 */
	private long time = -1;
	/**
	 * Set on the plugin in init. success does nothing, and fail queues the handling shown below.
	 */
	private PluginCallBack callBack = new PluginCallBack() {
		
		@Override
		public void success(String message) {
			
		}
		
		@Override
		public void fail(String message) {
			// The failure is not handled inside the plugin callback. A Runnable is queued through
			// RunnableHandler, and setParameter stores message in it, because a non-final parameter
			// cannot be captured by the anonymous class.
			RunnableHandler.getInstance().InvokeLater(new Runnable() {
				private String message;
				public Runnable setParameter(String message) {
					this.message = message;
					return this;
				}
				
				public void run() {
					// The dialog is shown only while GameMIDlet.isJodoTimeIso is set. Confirming
					// clears the flag, so a later failure shows nothing.
					if (GameMIDlet.isJodoTimeIso) {
						getParent().addView(new ConfirmDialogView(new ConfirmDialogModel() {
							
							@Override
							public String getTip() {
								return message;
							}
							
							@Override
							public void confirmAction(ConfirmDialogView view) {
								if(view!=null){
									GameMIDlet.isJodoTimeIso = false;
									GameMIDlet.getFrameworkCanvas().push(new InfoDialogView("不在此ISO使用支付功能"));
								}
							}
						}));
					}
				}
			}.setParameter(message));
		}
		
	};
	/**
	 * Stores the fief this screen opens on; init makes it the FieldManager's last id, which
	 * getCurrentField and the hero button read later.
	 */
	public MainView(FiefDataBean field, String ui) {
		super(ui);
		this.field = field;
	}
	
	// Returns whichever alarm or march (type 4 marches excluded) ends first.
	private Object getLastestStation() {
		Object station = null;
		MarchBean mb = null;
		BattleStationBean bsb = null;
		BattleStationBean[] bsbs = BattleSituationManager.getInstance().getAlarmStationBean();
		for (int i = 0; bsbs != null && i < bsbs.length; i++) {
			// The strict comparison keeps the first of several alarms with equal end times; the
			// march loop below works the same way.
			if (bsb == null || bsb.getEndTime() > bsbs[i].getEndTime()) {
				bsb = bsbs[i];
			}
		}
		MarchBean[] mbs = BattleSituationManager.getInstance().getMilitarySituation();
		for (int i = 0; mbs != null && i < mbs.length; i++) {
			// Type 4 marches are skipped here, but they still count in the military total that
			// getText shows.
			if (mbs[i].getType() == 4) {
				continue;
			}
			if (mb == null || mb.getEndTime() > mbs[i].getEndTime()) {
				mb = mbs[i];
				// station is set only together with mb, so station is null exactly when no march
				// was picked.
				station = mb;
			}
		}
		// When both exist, the march wins only if it ends strictly sooner. With equal end times,
		// for example both at 5000, the alarm is returned.
		if (bsb != null && station != null) {
			if (bsb.getEndTime() > mb.getEndTime()) {
				station = mb;
			} else {
				station = bsb;
			}
		} else if (bsb == null) {
			if (station == null) {
				station = null;
			}
		} else {
			station = bsb;
		}
		return station;
	}

	/**
	 * The plain and the flickering activity buttons are shown in turn, never both: the flickering
	 * one shows when FuncViewManager reports the activity as finished.
	 */
	private void refreshActivityButton(){
		boolean activityFinished = FuncViewManager.getInstance().
			getActivityFinished();
		this.getUI().getComponent(LABEL_BUTTON_ACTIVITY).
			setVisiable(!activityFinished);
		this.getUI().getComponent(LABEL_BUTTON_ACTIVITY_FLICKER).
			setVisiable(activityFinished);
	}
	
	private void refreshCopper() {
		// Animates only when the shown value is below RESOURCE_UPDATE_MAX; above it getText jumps
		// straight to the stored value. The step is the difference divided by 75 in integer
		// division: going from 1000 to 1150 moves 2 per step and lands on 1150, while 1000 to 1100
		// moves 1 per step, reaches 1075 and then jumps to 1100.
		if (Resources.getInstance().getBean().getCopper() != copper && copper < RESOURCE_UPDATE_MAX) {
			refreshCopper = true;
			copperScale = 0;
			copperChangeValue = (int)(Resources.getInstance().getBean().getCopper() - copper) / RESOURCE_UPDATE_FRAME;
		}
	}
	
	private void refreshFood() {
		// Same scheme as refreshCopper: a one-million ceiling, and a step of the difference
		// divided by RESOURCE_UPDATE_FRAME.
		if (Resources.getInstance().getBean().getFood() != food && food < RESOURCE_UPDATE_MAX) {
			refreshFood = true;
			foodScale = 0;
			foodChangeValue = (int)(Resources.getInstance().getBean().getFood() - food) / RESOURCE_UPDATE_FRAME;
		}
	}
	
	private void refreshMaxPeople() {
		// No upper limit here. A change smaller than 75 gives a step of 0, so the shown value
		// holds for 75 calls and is then set to the stored value when the animation ends in
		// getText.
		if (Resources.getInstance().getBean().getMaxPeople() != this.maxPeople) {
			refreshMaxPop = true;
			maxPopScale = 0;
			maxPopChangeValue = (Resources.getInstance().getBean().getMaxPeople() - this.maxPeople) / RESOURCE_UPDATE_FRAME;
		}
	}
	
	private void refreshNationQuest() {
		// All three are hidden first, so each call starts from a known state before one branch
		// shows the right button.
		this.getUI().getComponent(LABEL_BUTTON_QUEST_FINISH).setVisiable(false);
		this.getUI().getComponent(LABEL_BUTTON_QUEST_NORMAL).setVisiable(false);
		this.getUI().getComponent(LABEL_TEXT_COOLING_TIME).setVisiable(false);
		if (NationQuestManager.getInstance().getNationQuestBean() != null && NationQuestManager.getInstance().getNationQuestBean().isAppear()) {
			if (NationQuestManager.getInstance().getNationQuestBean().isFinish()) {
				this.getUI().getComponent(LABEL_BUTTON_QUEST_FINISH).setVisiable(true);
			} else {
				this.getUI().getComponent(LABEL_BUTTON_QUEST_NORMAL).setVisiable(true);
				// While the cooldown runs, the normal button shows but is disabled and the cooling
				// text appears; update turns it back on once getDisplayTime drops to 0 or below.
				if (NationQuestManager.getInstance().getDisplayTime() > 0) {
					((ButtonComponent)this.getUI().getComponent(LABEL_BUTTON_QUEST_NORMAL)).setEnable(false);
					this.getUI().getComponent(LABEL_TEXT_COOLING_TIME).setVisiable(true);
				}
			}
		}
	}

	private void refreshSituationInfo() {
		Object obj = getLastestStation();
		// When no station exists, neither branch runs, and the fire and march clips keep whatever
		// visibility they already had.
		if (obj instanceof BattleStationBean) {
			this.fireCom.setVisiable(true);
			this.marchCom.setVisiable(false);
		} else if (obj instanceof MarchBean) {
			this.fireCom.setVisiable(false);
			this.marchCom.setVisiable(true);
		}
		// The progress bar also stays visible when only a report is waiting, with the values set
		// in the else branch below.
		this.progressCom.setVisiable((obj != null || BattleSituationManager.getInstance().hasReport()));
		this.reportCom.setVisiable(BattleSituationManager.getInstance().hasReport());
		this.alarmCom.setVisiable(BattleSituationManager.getInstance().hasAlarm());

		if (obj != null) {
			long endTime;
			long startTime;
			if (obj instanceof BattleStationBean) {
				endTime = ((BattleStationBean) obj).getEndTime();
				startTime = ((BattleStationBean) obj).getStartTime();
			} else {
				endTime = ((MarchBean) obj).getEndTime();
				startTime = ((MarchBean) obj).getStartTime();
			}
			// Bean times are in milliseconds and become seconds. For example, start 0, end 600000
			// and now 150000 give maxTime 600, runOutTime 150 and restTime 450.
			this.maxTime = (endTime - startTime) / 1000;
			this.runOutTime = (Time.getInstance().currentTimeMills() - startTime) / 1000;
			// Clamping keeps the bar value within 0..maxTime after the end time has passed, and
			// restTime never goes below 0.
			this.runOutTime = Math.min(this.runOutTime, this.maxTime);
			this.restTime = (endTime - Time.getInstance().currentTimeMills()) / 1000;
			this.restTime = Math.max(0, this.restTime);

			if (this.time != this.restTime) {
				this.timeText = StringUtil.getTime(this.restTime);
				this.time = this.restTime;
			}
		} else {
			// A max of 1 with a current value of 0 shows an empty war bar when nothing is running.
			this.maxTime = 1;
			this.runOutTime = 0;
			this.restTime = 0;
			this.time = -1;
			this.timeText = null;
		}
	}
	
	private void refreshUsedPeople() {
		if (Resources.getInstance().getBean().getUsedPeople() != this.usedPeople) {
			refreshUsedPop = true;
			usedPopScale = 0;
			// Same integer step as refreshMaxPeople, and the exact value is restored when the
			// animation finishes in getText.
			usedPopChangeValue = (Resources.getInstance().getBean().getUsedPeople() - this.usedPeople) / RESOURCE_UPDATE_FRAME;
		}
	}
	
	public abstract void enterTo(FiefDataBean fiefData);
	
	/**
	 * Only the chat info field gets the static chatInfo; any other text field gets an empty
	 * string.
	 */
	public String getContent(TextFieldComponent field) {
		String result = "";
		if (field.getLabel().equals(LABEL_TEXT_INFO)) {
			result = chatInfo;
		}
		return result;
	}
	
	/**
	 * Reads the fief chosen by the last id, not the field this view was built with, so a later
	 * change of setLastId changes the fief name shown.
	 */
	protected FiefDataBean getCurrentField() {
		return FieldManager.getInstance().getField(FieldManager.getInstance().getLastId());
	}
	
	public long getCurrentValue(ProgressBarComponent component) {
		// Any other bar gets 0 of 100.
		if (LABEL_WAR_PROGRESS.equals(component.getLabel())) {
			return this.runOutTime;
		} else if (LABEL_EXPERIENCE_PROGRESS.equals(component.getLabel())) {
			return Player.getInstance().getBean().getCurrExp();
		}
		return 0;
	}
	
	/**
	 * Both bars match getCurrentValue: the war bar counts seconds and the experience bar counts
	 * experience points needed.
	 */
	public long getMaxValue(ProgressBarComponent component) {
		if (LABEL_WAR_PROGRESS.equals(component.getLabel())) {
			return this.maxTime;
		} else if (LABEL_EXPERIENCE_PROGRESS.equals(component.getLabel())) {
			return Player.getInstance().getBean().getNeedExp();
		}
		return 100;
	}
	
	/**
	 * Called for each bound text component, and some labels change state on each call, so the
	 * resource labels should be read only by their own components.
	 */
	public String getText(TextComponent text) {
		String result = null;
		if (text.getLabel().equals(LABEL_TEXT_FIEF_NAME)) {
			result = getCurrentField().getFief().getFiefName();
		} else if (text.getLabel().equals(LABEL_TEXT_COPPER)) {
			// Each call advances the copper animation by one step, so the animation runs over 75
			// calls of getText for this label, not over a fixed time.
			if (this.refreshCopper) {
				// When copperScale reaches RESOURCE_UPDATE_FRAME, that call only ends the
				// animation, and the next call's else branch snaps copper to the stored value.
				if (this.copperScale < RESOURCE_UPDATE_FRAME) {
					this.copperScale++;
					this.copper += this.copperChangeValue;
					this.copperText = StringUtil.getNum(this.copper);
				} else {
					this.refreshCopper = false;
					this.copperScale = 0;
				}
			} else {
				// Outside an animation, the shown copper follows the stored value directly, which
				// covers changes above RESOURCE_UPDATE_MAX.
				ResourceBean bean = Resources.getInstance().getBean();
				if (this.copper != bean.getCopper()) {
					copper = bean.getCopper();
					this.copperText = StringUtil.getNum(this.copper);
				}
			}
			result = this.copperText;
		} else if (text.getLabel().equals(LABEL_TEXT_FOOD)) {
			if (this.refreshFood) {
				if (this.foodScale < RESOURCE_UPDATE_FRAME) {
					this.foodScale++;
					this.food += this.foodChangeValue;
					this.foodText = StringUtil.getNum(this.food);
				} else {
					this.refreshFood = false;
					this.foodScale = 0;
				}
			} else {
				ResourceBean bean = Resources.getInstance().getBean();
				if (this.food != bean.getFood()) {
					food = bean.getFood();
					this.foodText = StringUtil.getNum(this.food);
				}
			}
			result = this.foodText;
		} else if (text.getLabel().equals(LABEL_TEXT_USED_PEOPLE)) {
			// People counts have no else branch, so outside an animation they change only when
			// refreshUsedPeople starts one.
			if (this.refreshUsedPop) {
				if (this.usedPopScale < RESOURCE_UPDATE_FRAME) {
					this.usedPopScale++;
					this.usedPeople += this.usedPopChangeValue;
				} else {
					this.refreshUsedPop = false;
					this.usedPopScale = 0;
					// At the end the count is forced to the stored value, so truncation in the
					// per-step change cannot leave it off.
					if (this.usedPeople != Resources.getInstance().getBean().getUsedPeople()) {
						usedPeople = Resources.getInstance().getBean().getUsedPeople();
					}
				}
			}
			result = String.valueOf(this.usedPeople);
		} else if (text.getLabel().equals(LABEL_TEXT_MAX_PEOPLE)) {
			if (this.refreshMaxPop) {
				if (this.maxPopScale < RESOURCE_UPDATE_FRAME) {
					this.maxPopScale++;
					this.maxPeople += this.maxPopChangeValue;
				} else {
					this.refreshMaxPop = false;
					this.maxPopScale = 0;
					if (this.maxPeople != Resources.getInstance().getBean().getMaxPeople()) {
						maxPeople = Resources.getInstance().getBean().getMaxPeople();
					}
				}
			}
			result = String.valueOf(this.maxPeople);
		} else if (text.getLabel().equals(LABEL_TEXT_LEVEL)) {
			result = String.valueOf(Player.getInstance().getBean().getLevel());
		} else if (text.getLabel().equals(LABEL_TEXT_NATION)) {
			result = this.nation;
		} else if (text.getLabel().equals(LABEL_TEXT_PLAYER_NAME)) {
			result = Player.getInstance().getBean().getPlayerName();
		} else if (text.getLabel().equals(LABEL_TEXT_CHARTS)) {
			result = String.valueOf(Player.getInstance().getBean().getRank());
		} else if (text.getLabel().equals(LABEL_TEXT_BATTLE_VALUE)) {
			result = String.valueOf(FieldManager.getInstance().getAllBattleValue());
		} else if (text.getLabel().equals(LABEL_TEXT_QUEST_TITLE)) {
			// Returns an empty string when there is no main quest.
			result = QuestViewManager.getInstance().getMainQuestBean() != null ? QuestViewManager.getInstance()
				.getMainQuestBean().getQuestName() : "";
		} else if (text.getLabel().equals(LABEL_TEXT_QUEST)) {
			result = String.valueOf(QuestViewManager.getInstance().getFinishedCount());
		} else if (text.getLabel().equals(LABEL_TEXT_MAIL)) {
			result = String.valueOf(MailManager.getInstance().getUnreadCount());
		} else if (LABEL_TEXT_MILITARY.equals(text.getLabel())) {
			// The badge shows marches and alarms together; getMilitarySituation and
			// getAlarmStationBean are used here without a null check.
			result = String.valueOf(BattleSituationManager.getInstance().getMilitarySituation().length
				+ BattleSituationManager.getInstance().getAlarmStationBean().length);
		} else if (LABEL_TEXT_TIME.equals(text.getLabel())) {
			result = timeText;
		} else if (LABEL_TEXT_COOLING_TIME.equals(text.getLabel())) {
			result = NationQuestManager.getInstance().getCoolingTimeText();
		}
		return result;
	}
	
	/**
	 * Only the VIP level number component is handled; any other gets null.
	 */
	public String getValue(NumberComponent component) {
		String result = null;
		if (LABEL_NUM_VIP_LEVEL.equals(component.getLabel())) {
			result = String.valueOf(vipLevel);
		}
		return result;
	}
	
	@SuppressWarnings("unchecked")
	protected void init(UI ui, Hashtable images, int viewWidth, int viewHeight) {
		// The callback and handler are registered first, so plugin failures and server events
		// reach this view for the rest of init.
		PluginFactory.getPlugin().setCallBack(callBack);
		EventHandlerManager.getInstance().addHandler(handler);
		// Must run before getText reads the fief name through getCurrentField.
		FieldManager.getInstance().setLastId(this.field.getFief().getFiefId());
		this.nation = NationInfo.getInstance().getFlag(Player.getInstance().getBean().getNationId());
		ResourceBean bean = Resources.getInstance().getBean();
		// Seeding the shown values from the current bean means the first refresh after a resource
		// event animates only the later change.
		this.copper = bean.getCopper();
		this.food = bean.getFood();
		this.usedPeople = bean.getUsedPeople();
		this.maxPeople = bean.getMaxPeople();
		this.copperText = StringUtil.getNum(this.copper);
		this.foodText = StringUtil.getNum(this.food);
		this.headIcon = RoleIconUtil.getInstance().getIcon(Player.getInstance().getBean().getIconId(), this.getImages());
		// Draws the player's head icon into the layout through IconUtil, using the images table
		// passed to init.
		IconUtil.setToPaint(images, ui, headIcon, this);
		((NumberComponent)ui.getComponent(LABEL_NUM_VIP_LEVEL)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_COPPER)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_FOOD)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_LEVEL)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_NATION)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_CHARTS)).setModel(this);
		// The battle-value text gets this model only when the device is not marked
		// isMinMachineType.
		if(!GameMIDlet.isMinMachineType){
			((TextComponent)ui.getComponent(LABEL_TEXT_BATTLE_VALUE)).setModel(this);
		}
		((TextComponent)ui.getComponent(LABEL_TEXT_PLAYER_NAME)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_FIEF_NAME)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_QUEST_TITLE)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_MILITARY)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_QUEST)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_MAIL)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_USED_PEOPLE)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_MAX_PEOPLE)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_TIME)).setModel(this);
		((TextComponent)ui.getComponent(LABEL_TEXT_COOLING_TIME)).setModel(this);
		((TextFieldComponent)ui.getComponent(LABEL_TEXT_INFO)).setModel(this);
		((CheckBoxComponent)ui.getComponent(LABEL_CHECKBOX_ISFINISH)).setModel(this);
		((ProgressBarComponent)ui.getComponent(LABEL_EXPERIENCE_PROGRESS)).setModel(this);
		((ProgressBarComponent)ui.getComponent(LABEL_WAR_PROGRESS)).setModel(this);
		vipLevel = VipData.getInstance().getLevel();
		refreshVipIcon();
		refreshNationQuest();
		// CHARGE_FLICKER is static, so after the first charge tap in any MainView, later views
		// show the plain charge button.
		ui.getComponent(LABEL_BUTTON_CHARGE).setVisiable(!CHARGE_FLICKER);
		ui.getComponent(LABEL_BUTTON_CHARGE_FLICKER).setVisiable(CHARGE_FLICKER);
		refreshActivityButton();
		actionAreaCom = this.getUI().getComponent(LABEL_COM_ACTION_AREA);
		// The action area and the extension panel (extendsOn) keep their open or closed state in
		// fields, so the last state is applied at init.
		actionAreaCom.setVisiable(isActionAreaShow);
		ui.getComponent(LABEL_BUTTON_RELATIONSHIP).setVisiable(Player.getInstance().getBean().getLevel()>=20);
		ui.getComponent(LABEL_BUTTON_SWITCH).setVisiable(FieldManager.getInstance().getFields().length > 1);
		
		this.fireCom = ui.getComponent(LABEL_CLIP_FIRE);
		this.marchCom = ui.getComponent(LABEL_CLIP_MARCH);
		this.progressCom = ui.getComponent(LABEL_WAR_PROGRESS);
		this.alarmCom = ui.getComponent(LABEL_BUTTON_ALARM);
		// Both clips start hidden; refreshSituationInfo at the end of init shows the right one.
		this.fireCom.setVisiable(false);
		this.marchCom.setVisiable(false);
		this.reportCom = ui.getComponent(LABEL_BUTTON_REPORT);
		// If an AwardMessageUtil init fails, the exception is printed and the remaining utils are
		// not created, so later calls check for null.
		try {
			this.questAwardRowUtil = new AwardMessageUtil();
			questAwardRowUtil.init(images);
			this.upgradeAwardUtil = new AwardMessageUtil();
			upgradeAwardUtil.init(images);
			this.questFinishGuide = new GetQuestAwardUtil();
			this.questFinishGuide.init(images);
		} catch (IOException e) {
			e.printStackTrace();
		}
		militaryCom = ui.getComponent(LABEL_COM_MILITARY);
		militaryButton = ui.getComponent(LABEL_BUTTON_MILITARY);
		mailCom = ui.getComponent(LABEL_COM_MAIL);
		questCom = ui.getComponent(LABEL_COM_QUEST);
		questReminBtn = (ButtonComponent)ui.getComponent(LABEL_BUTTON_QUEST_REMIN);
		mailCom.setVisiable(MailManager.getInstance().getUnreadCount() > 0);
		questCom.setVisiable(QuestViewManager.getInstance().getFinishedCount() > 0);
		militaryCom.setVisiable(BattleSituationManager.getInstance().getMilitarySituation().length > 0);
		reportCom.setVisiable(BattleSituationManager.getInstance().hasReport());
		questReminBtn.setVisiable(QuestViewManager.getInstance().getMainQuestBean() != null);
		chatMsgBtn = ui.getComponent(LABEL_TEXT_INFO);
		// chatInfo is static and outlives this view, so a message that arrived earlier is still
		// shown in a new MainView until update times it out.
		if(chatInfo!=null&&!"".equals(chatInfo)){
			chatMsgBtn.setVisiable(true);
		}else{
			chatMsgBtn.setVisiable(false);
		}
		ui.getComponent(LABEL_COM_EXTENDS).setVisiable(extendsOn);
		this.getUI().getComponent(LABEL_BUTTON_CHANGE_NAME).setVisiable(Player.getInstance().isCanChangeName());
		try{
			// The text under this key is a template with ${CityName}, ${FiefName} and
			// ${PlayerName} placeholders that the alarm button fills in.
			defenceFormat = Properties.create(GameMIDlet.getLanguagePath()
					+ "ui-main.properties", "utf-8").getProperties("防守确认");
		}catch(IOException e){
			e.printStackTrace();
		}
		try{
			Properties properties = Properties.create(GameMIDlet.getLanguagePath()
					+ "ui-item.properties", "utf-8");
			copperName = properties.getProperties("铜钱");
			foodName = properties.getProperties("粮食");
			goldName = properties.getProperties("黄金");
			silverName = properties.getProperties("白银");
		}catch(IOException e){
			e.printStackTrace();
		}
		Plugin plugin = PluginFactory.getPlugin();
		// The SNS button gets a custom image model only when the plugin supports SNS, the layout
		// has the button and a logo stream is available.
		if (plugin.isSupportSNS() && ui.getComponent(LABEL_BUTTON_SNS) != null) {
			InputStream input = plugin.getSNSLogo();
			if (input != null) {
				try {
					final Image image = Image.createImage(input);
					if (image != null) {
						((ButtonComponent)ui.getComponent(LABEL_BUTTON_SNS)).setModel(new ButtonModel() {
							
							public void paintOnComponent(Component component, boolean focus, Graphics g, int x, int y, int width, int height) {
								// Draws the logo centred in the button and returns no text, so
								// only the image shows.
								g.drawImage(image, x + width / 2, y + height / 2, Graphics.HCENTER | Graphics.VCENTER);
							}
							
							public String getButtonText(ButtonComponent component) {
								return null;
							}
						});
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// The logo stream is closed whether image creation succeeds or fails.
					try {
						input.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// Runs last, because it needs the fire, march, progress, report and alarm components
		// cached above.
		this.refreshSituationInfo();
	}
	
	public boolean isSelect(CheckBoxComponent checkBox) {
		boolean result = false;
		// Ticked only when a main quest exists and is finished.
		if (checkBox.getLabel().equals(LABEL_CHECKBOX_ISFINISH) && QuestViewManager.getInstance().getMainQuestBean() != null) {
			result = QuestViewManager.getInstance().getMainQuestBean().isFinish();		
		}
		return result;
	}
	
	/**
	 * The head and VIP icon animations load their resources before the layout's own resources load
	 * in super.
	 */
	protected void loadResources() {
		LoadUtil.loadAnimationResources(this.headIcon, this.getImages());
		LoadUtil.loadAnimationResources(this.vipIcon, this.getImages());
		if (questFinishGuide != null) {
			questFinishGuide.loadResources(getImages());
		}
		super.loadResources();
	}
	
	protected void paint(Graphics g) {
		super.paint(g); 
		paintQuestAward(g);
		paintUpgradeAward(g);
		if(QuestViewManager.getInstance().getMainQuestBean() != null && QuestViewManager.getInstance().getMainQuestBean().isFinish()) {
			// The guide is drawn centred under the quest-remind button, and only while the main
			// quest is finished.
			questFinishGuide.paint(g, questReminBtn.getX() + questReminBtn.getWidth() / 2, 
				questReminBtn.getY() + questReminBtn.getHeight());
		}
	}
	
	public abstract void paintQuestAward(Graphics g);
	
	public abstract void paintUpgradeAward(Graphics g);
	
	protected void pressOn(Object obj){
		// While the action area is open, a press on anything other than its own buttons or the
		// action-center button closes it. The action-center button is excluded because touchAction
		// toggles it itself, which would otherwise toggle the area twice.
		if(actionAreaCom != null && isActionAreaShow) {
			boolean isIn = false;
			if(obj instanceof Component){
				String label = ((Component) obj).getLabel();
				if(label!=null&&!"".equals(label)){
					if(LABEL_BUTTON_ACTION_CENTER.equals(label)){							
						isIn = true;
					}else if(LABEL_BUTTON_ACTIVITY_FLICKER.equals(label)){
						isIn = true;
					}else if(LABEL_BUTTON_ACTIVITY.equals(label)) {
						isIn = true;
					}else if(LABEL_BUTTON_WHEEL.equals(label)) {
						isIn = true;
					}else if(LABEL_BUTTON_PVP.equals(label)) {
						isIn = true;
					} else if (LABEL_BUTTON_EQUIP_CLEAR.equals(label)) {
						isIn = true;
					} else if (LABEL_BUTTON_UPGRADE.equals(label)) {
						isIn = true;
					}
				}
			}
			if (!isIn) {
				isActionAreaShow = !isActionAreaShow;
				actionAreaCom.setVisiable(isActionAreaShow);
			}
		}
		super.pressOn(obj);
	}
	
	protected void refreshVipIcon() {
		// Each call builds a new Animation from the animation group in icon.bin, picked by the
		// tiny icon name for the current vipLevel, and replaces the painted VIP clip.
		AnimationGroupData ani = Load.getInstance().getAni(GameMIDlet.getGroupPath() + "icon.bin");
		this.vipIcon = new Animation(ani.getAnimationIndex(VipInfo.getInstance().getTinyIconName(vipLevel)), ani
			, this.getImages());
		IconUtil.setToPaint(this.getImages(), this.getUI(), LABEL_CLIP_VIP_ICON, vipIcon, this);
	}
	
	protected void release() {
		// Removing the handler stops server events from reaching this view after it is gone.
		super.release();
		EventHandlerManager.getInstance().removeHandler(this.handler);
	}
	
	protected void releaseResources(){
		// Frees the images through Load and then empties the table, so loadResources has to run
		// again before the next paint.
		Load.getInstance().release(getImages());
		getImages().clear();
	}
	
	
	/**
	 * A null award or a util that was never created is ignored; otherwise clearOffset restarts the
	 * award message from the start.
	 */
	public void setQuestAward(String award) {
		if (questAwardRowUtil != null && award != null) {
			questAwardRowUtil.setText(award);
			questAwardRowUtil.clearOffset();
		}
	}
	
	public void setUpgradeAward(String award) {
		if (upgradeAwardUtil != null && award != null) {
			upgradeAwardUtil.setText(award);
			upgradeAwardUtil.clearOffset();
		}
	}
	
	/**
	 * Dispatches on the label of the tapped component; a tap on an unlabelled component or an
	 * unknown label does nothing.
	 */
	protected void touchAction(Object object) {
		if (object instanceof Component) {
			Component component = (Component)object;
			if (component.getLabel() != null) {
				if (component.getLabel().equals(LABEL_BUTTON_CHARTS)) {
					RankViewManager.getInstance().switchTo(getParent(), 0);
				} else if (LABEL_BUTTON_CHARGE.equals(component.getLabel()) || LABEL_BUTTON_CHARGE_FLICKER.equals(component.getLabel())) {
					// The first charge tap switches the shared flicker flag off and swaps the
					// buttons before the charge view opens.
					if (CHARGE_FLICKER) {
						CHARGE_FLICKER = false;
						getUI().getComponent(LABEL_BUTTON_CHARGE).setVisiable(true);
						getUI().getComponent(LABEL_BUTTON_CHARGE_FLICKER).setVisiable(false);
					}	
					getParent().addView(new ChargeChooseView(0));
				} else if (LABEL_BUTTON_ACTION_CENTER.equals(component.getLabel())) {
					isActionAreaShow = !isActionAreaShow;
					actionAreaCom.setVisiable(isActionAreaShow);
				} else if (LABEL_BUTTON_ACTIVITY.equals(component.getLabel()) || LABEL_BUTTON_ACTIVITY_FLICKER.equals(component.getLabel())) {
					// Each button that opens a feature from the action area also closes the area.
					FuncViewManager.getInstance().open(0, getParent(), null);
					isActionAreaShow = false;
					actionAreaCom.setVisiable(isActionAreaShow);
				} else if (LABEL_BUTTON_ARENA.equals(component.getLabel())) {
					ArenaViewManager.getInstance().openArenaMainView(getParent(), null);
					isActionAreaShow = false;
					actionAreaCom.setVisiable(isActionAreaShow);
				}  else if (LABEL_BUTTON_UPGRADE.equals(component.getLabel())) {
					getParent().addView(new HeroUpgradeSelectView());
					isActionAreaShow = false;
					actionAreaCom.setVisiable(isActionAreaShow);
				} else if (LABEL_BUTTON_PVP.equals(component.getLabel())) {
					isActionAreaShow = false;
					actionAreaCom.setVisiable(isActionAreaShow);
					// The flag is set and the LoadingView pushed before the request, so
					// onPvpGetPvpRoomInfoListRes can pop exactly that view.
					isGetPVPRoomList = true;
					getParent().addView(new LoadingView());
					GameMIDlet.getGameNet().getFactory().pvpBattle_getPvpRoomInfoList(1, 10);
				}  else if (LABEL_BUTTON_WHEEL.equals(component.getLabel())) {
					isActionAreaShow = false;
					actionAreaCom.setVisiable(isActionAreaShow);
					FuncViewManager.getInstance().openWheel(1, getParent());
				} else if (LABEL_BUTTON_EQUIP_CLEAR .equals(component.getLabel())) {
					getParent().addView(new EquipClearView());
					isActionAreaShow = false;
					actionAreaCom.setVisiable(isActionAreaShow);
				} else if (LABEL_BUTTON_MILITARY.equals(component.getLabel())) {
					BattleSituationViewManager.getInstance().switchTo(getParent(), 0);
				} else if (LABEL_BUTTON_QUEST.equals(component.getLabel())) {
					QuestViewManager.getInstance().switchTo(getParent(), 0);
				} else if (LABEL_BUTTON_MAIL.equals(component.getLabel())) {
					MailManager.getInstance().switchTo(getParent(), 0);
				} else if (LABEL_BUTTON_SHOP.equals(component.getLabel())) {
					ItemShop.getInstance().openItemShop(getParent());
				} else if (LABEL_BUTTON_SWITCH.equals(component.getLabel())) {
					getParent().addView(new FieldListView(this, FieldManager.getInstance().getSortFields()));
				} else if (LABEL_BUTTON_CHAT.equals(component.getLabel())) {
					ChatManager.getInstance().switchTo(getParent(), ChatManager.getInstance().getIndex());
				} else if (LABEL_BUTTON_SWEEP.equals(component.getLabel())) {
					getParent().addView(new BattleTargetView());
				} else if (LABEL_BUTTON_HERO.equals(component.getLabel())) {
					FiefDataBean field = FieldManager.getInstance().getField(FieldManager.getInstance().getLastId());
					HeroViewManager.getInstance().openHerosView(field, getParent(), 0);
				} else if (LABEL_BUTTON_ROLE.equals(component.getLabel())) {
					RoleViewManager.getInstance().open(getParent(), 4);
				} else if (LABEL_BUTTON_ITEM.equals(component.getLabel())) {
					getParent().addView(new ItemStorageView());
				} else if (LABEL_BUTTON_RELATIONSHIP.equals(component.getLabel())) {
					// The relationship button only toggles the extension panel; the nation, friend
					// and group buttons inside it close the panel after they open their view.
					extendsOn = !extendsOn;
					this.getUI().getComponent(LABEL_COM_EXTENDS).setVisiable(extendsOn);
				} else if (LABEL_BUTTON_NATION.equals(component.getLabel())) {
					NationManager.getInstance().open(getParent(), 0);
					extendsOn = false;
					this.getUI().getComponent(LABEL_COM_EXTENDS).setVisiable(extendsOn);
				} else if (LABEL_BUTTON_FRIEND.equals(component.getLabel())) {
					RelationViewManager.getInstance().switchTo(getParent(), 0);
					extendsOn = false;
					this.getUI().getComponent(LABEL_COM_EXTENDS).setVisiable(extendsOn);
				} else if (LABEL_BUTTON_GROUP.equals(component.getLabel())) {
					// A legion title below 1 opens legion tab 0, and any other title opens tab 1.
					if (Player.getInstance().getBean().getLegionTitle() < 1) {
						LegionViewManager.getInstance().switchTo(getParent(), 0);
					} else {
						LegionViewManager.getInstance().switchTo(getParent(), 1);
					}
					extendsOn = false;
					this.getUI().getComponent(LABEL_COM_EXTENDS).setVisiable(extendsOn);
				} else if (LABEL_BUTTON_QUEST_REMIN.equals(component.getLabel())) {
					if(QuestViewManager.getInstance().getMainQuestBean() != null && QuestViewManager.getInstance().getMainQuestBean().isFinish()) {
						// The award text is set before the request, and onQuestAwardMainQuestRes
						// resets its offset on success. If the quest is not finished, the quest
						// list opens instead.
						isGainQuestAward = true;
						questAwardRowUtil.setText(QuestViewManager.getInstance().getMainQuestAward(QuestViewManager.getInstance().getMainQuestBean()));
						getParent().addView(new LoadingView());
						GameMIDlet.getGameNet().getFactory().quest_awardMainQuest(QuestViewManager.getInstance().getMainQuestBean().getQuestId());
					} else {
						QuestViewManager.getInstance().switchTo(getParent(), 0);
					}
				} else if (LABEL_BUTTON_REPORT.equals(component.getLabel())) {
					gettingReport = true;
					getParent().addView(new LoadingView());
					// takeReport supplies the report to fetch, and the response handler shows it
					// once gettingReport is found set.
					GameMIDlet.getGameNet().getFactory().battle_getReportContent(BattleSituationManager.getInstance().takeReport());
				} else if (LABEL_BUTTON_ALARM.equals(component.getLabel())) {
					// takeNewAlarm supplies the alarm, and its city, fief and attacker names fill
					// the template loaded in init. Confirming starts a JoinStationBattleMission
					// through hero selection.
					final BattleStationBean bean = BattleSituationManager.getInstance().takeNewAlarm();
					String format = defenceFormat;
					format = TextUtil.replace(format, "${CityName}", CityInfo.getInstance().getName(bean.getTarget().getFief().getCityId()));
					format = TextUtil.replace(format, "${FiefName}", bean.getTarget().getFief().getFiefName());
					format = TextUtil.replace(format, "${PlayerName}", bean.getStartPlayer().getPlayerName());
					final String s = format;
					getParent().addView(new ConfirmDialogView(new ConfirmDialogModel() {

						public void confirmAction(ConfirmDialogView view) {
							JoinStationBattleMission m = new JoinStationBattleMission(null, bean, false);
							getParent().addView(new HeroSelectListView(m));
						}

						public String getTip() {
							return s;
						}
						
					}));
				} else if (LABEL_BUTTON_SETTING.equals(component.getLabel())) {
					getParent().addView(new SettingView());
				} else if (LABEL_BUTTON_SNS.equals(component.getLabel())) {
					Plugin plugin = PluginFactory.getPlugin();
					if (plugin.isSupportSNS()) {
						plugin.toSNS();
					}
				} else if (LABEL_BUTTON_QUEST_FINISH.equals(component.getLabel()) || LABEL_BUTTON_QUEST_NORMAL.equals(component.getLabel())) {
					// Both nation quest buttons open the same view, and only when a nation quest
					// bean exists.
					if (NationQuestManager.getInstance().getNationQuestBean() != null) {
						getParent().addView(new NationQuestView(NationQuestManager.getInstance().getNationQuestBean()));
					}
				}  else if (LABEL_BUTTON_VIP.equals(component.getLabel())) {
					getParent().addView(new VipView());
				} else if (LABEL_BUTTON_CHANGE_NAME.equals(component.getLabel())){
					getParent().addView(new PlayerNameChangeView(false));
				}
			}
		}
	}
	

	protected void update() {
		super.update();
		// The timer, war bar and badges are recomputed every frame, so they follow the manager
		// state without events.
		this.refreshSituationInfo();
		mailCom.setVisiable(MailManager.getInstance().getUnreadCount() > 0);
		questCom.setVisiable(QuestViewManager.getInstance().getFinishedCount() > 0);
		militaryCom.setVisiable(BattleSituationManager.getInstance().getMilitarySituation().length > 0);
		questReminBtn.setVisiable(QuestViewManager.getInstance().getMainQuestBean() != null);
		// The chat line hides after getRate() times 5 update calls since the last message. With a
		// rate of 20 that is 100 calls, after which chatInfo is cleared.
		if (timeCount < GameMIDlet.getFrameworkCanvas().getRate() * 5) {
			timeCount++;
		} else {
			chatInfo = "";
			chatMsgBtn.setVisiable(false);
		}
		// Re-enables the normal nation quest button and hides the cooling text once the display
		// time is 0 or below, undoing what refreshNationQuest set.
		if (NationQuestManager.getInstance().getDisplayTime() <= 0) {
			((ButtonComponent)this.getUI().getComponent(LABEL_BUTTON_QUEST_NORMAL)).setEnable(true);
			this.getUI().getComponent(LABEL_TEXT_COOLING_TIME).setVisiable(false);
		}
	}
	
	
	
	/**
	 * True while the action area is open; pressOn and touchAction both toggle or clear it.
	 */
	private boolean isActionAreaShow = false;
	
	private Component actionAreaCom;
	
	/**
	 * The fire and march clips are shown one at a time, depending on whether the soonest entry is
	 * an alarm or a march.
	 */
	private Component fireCom;

	private Component marchCom;
	
	private Component progressCom;
	
	private Component reportCom;
	
	private Component alarmCom;
	
	private Component militaryCom;
	
	private Component militaryButton;
	
	private Component mailCom;
	
	private Component questCom;
	
	private Animation headIcon;
	
	private Animation vipIcon;
	
	private int vipLevel;
	
	private String nation;
	
	private String timeText;
	
	/**
	 * Length of the running entry in seconds; 1 when none runs.
	 */
	private long maxTime;
	
	/**
	 * Seconds elapsed since the entry started, clamped to maxTime.
	 */
	private long runOutTime;
	
	/**
	 * Seconds left until the entry ends, never below 0.
	 */
	private long restTime;
	
	/**
	 * For each resource, the shown value, an optional cached text, the step counter, the animation
	 * flag and the per-step change. The refresh methods set them, and getText advances them.
	 */
	private long copper;
	private String copperText;
	private int copperScale;
	private boolean refreshCopper;
	private int copperChangeValue;
	private long food;
	private String foodText;
	private int foodScale;
	private boolean refreshFood;
	private int foodChangeValue;
	private int usedPeople;
	private boolean refreshUsedPop;
	private int usedPopScale;
	private int usedPopChangeValue;
	private int maxPeople;
	private boolean refreshMaxPop;
	private int maxPopScale;
	private int maxPopChangeValue;
	/**
	 * RESOURCE_UPDATE_FRAME is the number of frames a resource counter takes to reach its new
	 * value.
	 */
	private final int RESOURCE_UPDATE_FRAME = 75;
	/**
	 * Copper and food animate only while the shown value is below this; above it they jump
	 * straight to the new value.
	 */
	private final int RESOURCE_UPDATE_MAX = 1000000;
	/**
	 * The fief passed to the constructor; init hands its id to FieldManager.
	 */
	protected FiefDataBean field;
	protected AwardMessageUtil questAwardRowUtil;
	protected AwardMessageUtil upgradeAwardUtil;
	private GetQuestAwardUtil questFinishGuide;
	/**
	 * Public, and read in paint to place the quest-finish guide under it.
	 */
	public ButtonComponent questReminBtn;
	private boolean extendsOn;
	/**
	 * Last player level sent to the plugin's setRoleData; starts at 0.
	 */
	private int roleDataLevel;
	/**
	 * Confirmation template from ui-main.properties; stays null if loading fails.
	 */
	private String defenceFormat;
	private String copperName;
	private String foodName;
	private String goldName;
	private String silverName;
	private RouletteResponse rouletteRes;
	private RouletteResponse rouletteFreeRes;
	/**
	 * Static, so the chat line, its text and its timeout counter are shared by every MainView and
	 * by event handlers that outlive a single view.
	 */
	public static Component chatMsgBtn;
	/**
	 * Starts true, so the flickering charge button shows until the first charge tap in the
	 * process.
	 */
	public static boolean CHARGE_FLICKER=true;
	public static String chatInfo = "";
	public static int timeCount = 0;
	
}
