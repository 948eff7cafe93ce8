/**
 * Stand-in for the game server, inside the game's process: one small world that answers each
 * request, and a console on standard input whose lines push the events no request causes
 * (the README lists them).
 */
package server;

import com.codeSmith.EventHandlerManager;
import com.common.controller.battle.BattleReportResponse;
import com.common.controller.common.CommonResponse;
import com.common.controller.item.OpenChestResponse;
import com.common.controller.pvp.PvpRoomResponse;
import com.common.controller.quest.MainQuestResponse;
import com.common.controller.user.LoginResponse;
import com.common.events.*;
import com.common.valueObject.*;
import com.lorlevo.net.RequestFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static com.lorlevo.net.ClientEventHandler.*;

public class GameServer implements RequestFactory, Runnable {
	private static final int REPORT_ID = 5, STATION_ID = 7, CHEST_ID = 10, STONE_ID = 1, ROOMS = 3;
	private final EventHandlerManager events = EventHandlerManager.getInstance();
	private final long start = System.currentTimeMillis();
	private final List<FiefDataBean> fiefs = new ArrayList<>();
	private String name = "曹子文";
	private boolean canChangeName = true;
	private int level = 18, vip = 2, chests = 2, usedPeople = 120, maxPeople = 300;
	private long copper = 12000, food = 8000;
	private boolean questClaimed;

	public GameServer() {
		fiefs.add(new FiefDataBean(new FiefBean(1, "临淄", 1), new String[] {"张辽", "许褚"}, new int[] {1200, 900}));
		fiefs.add(new FiefDataBean(new FiefBean(2, "下邳", 2), new String[] {"典韦"}, new int[] {1100}));
		Thread console = new Thread(this);
		console.setDaemon(true);
		console.start();
	}

	private PlayerBean player() {
		return new PlayerBean(level, 1, 350, 1000, name, 12, 1, 0, canChangeName);
	}

	private ResourceBean resources() {
		return new ResourceBean(copper, food, usedPeople, maxPeople);
	}

	private FiefDataBean[] fiefs() {
		return fiefs.toArray(new FiefDataBean[0]);
	}

	private QuestBean mainQuest() {
		return questClaimed ? new QuestBean(102, "招募将领", false, true, new PlayerItem[0])
			: new QuestBean(101, "建造农田", true, true, new PlayerItem[] {new PlayerItem(STONE_ID, 3), new PlayerItem(2, 1)});
	}

	private void nationQuest(boolean finished, int coolSeconds) {
		events.fire(NATION_QUEST, new RandomQuestUpdate(new QuestBean(201, "运粮入京", finished, true, null),
			System.currentTimeMillis() + coolSeconds * 1000L));
	}

	public void user_login() {
		events.fire(PLAYER, new PlayerInfoUpdate(player()));
		events.fire(RESOURCE, new ResourceUpdate(resources()));
		events.fire(FIEF, new FiefDataUpdate(fiefs()));
		events.fire(VIP, new PlayerVipUpdate(new VipBean(vip)));
		events.fire(ACTIVITY, new ActivityUpdate(false));
		nationQuest(false, 30);
		BattleStationBean alarm = new BattleStationBean(STATION_ID, start - 60000, start + 240000, fiefs.get(0),
			new PlayerBean(20, 2, 0, 0, "孙仲谋", 3, 2, 0, false));
		MarchBean[] marches = {new MarchBean(1, start - 30000, start + 120000), new MarchBean(4, start - 10000, start + 60000)};
		events.fire(LOGIN, new LoginResponse(System.currentTimeMillis(), 1, new BattleStationBean[] {alarm}, marches,
			new int[] {REPORT_ID}, 3, mainQuest(), questClaimed ? 0 : 1,
			new PlayerItem[] {new PlayerItem(CHEST_ID, chests), new PlayerItem(STONE_ID, 5)}, new String[] {"黑风"}));
	}

	public void user_changePlayerName(String newName) {
		CommonResponse response = new CommonResponse();
		if (newName.trim().length() == 0) {
			response.fail("名字不能为空");
		} else if (!canChangeName) {
			response.fail("只能改名一次");
		} else {
			name = newName.trim();
			canChangeName = false;
			events.fire(PLAYER, new PlayerInfoUpdate(player()));
		}
		events.fire(RENAME, response);
	}

	public void battle_getReportContent(int reportId) {
		BattleReportResponse response = new BattleReportResponse(new String[] {"第一回合: 张辽击退敌军先锋。", "第二回合: 守军获胜。"});
		events.fire(REPORT, reportId == REPORT_ID ? response : response.fail("战报不存在"));
	}

	public void battle_joinStationBattle(int stationId, int fiefId, int hero) {
		FiefDataBean fief = fief(fiefId);
		CommonResponse response = new CommonResponse();
		events.fire(JOIN, stationId == STATION_ID && fief != null && hero < fief.getHeroNames().length ? response : response.fail("无法加入该战斗"));
	}

	public void pvpBattle_getPvpRoomInfoList(int page, int size) {
		List<KeyValueBean> rooms = new ArrayList<>();
		for (int id = (page - 1) * size + 1; page > 0 && id <= Math.min(ROOMS, page * size); id++) {
			rooms.add(new KeyValueBean(id, id + 1));
		}
		PvpRoomResponse response = new PvpRoomResponse(rooms.toArray(new KeyValueBean[0]));
		events.fire(PVP, page > 0 && size > 0 ? response : response.fail("页码错误"));
	}

	public void quest_awardMainQuest(int questId) {
		boolean claimable = !questClaimed && questId == mainQuest().getQuestId();
		questClaimed |= claimable;
		events.fire(MAIN_QUEST, claimable ? new MainQuestResponse(mainQuest(), 0) : new MainQuestResponse(null, 0).fail("任务还不能领奖"));
	}

	public void item_openCard(int itemId) {
		OpenChestResponse response = new OpenChestResponse(CHEST_ID, 500, 300, 10, 20,
			new PlayerItem[] {new PlayerItem(STONE_ID, 2)}, new KeyValueBean[] {new KeyValueBean(1, 1)});
		if (itemId != CHEST_ID || chests == 0) {
			events.fire(CHEST, response.fail("没有可打开的宝箱"));
			return;
		}
		chests--;
		copper += 500;
		food += 300;
		events.fire(RESOURCE, new ResourceUpdate(resources()));
		events.fire(CHEST, response);
	}

	public void hero_upgrade(int fiefId, int hero) {
		FiefDataBean fief = fief(fiefId);
		if (fief == null || hero >= fief.getHeroValues().length) {
			events.fire(UPGRADE, new CommonResponse().fail("将领不存在"));
			return;
		}
		int[] values = fief.getHeroValues().clone();
		values[hero] += 100;
		fiefs.set(fiefs.indexOf(fief), new FiefDataBean(fief.getFief(), fief.getHeroNames(), values));
		events.fire(FIEF, new FiefDataUpdate(fiefs()));
		events.fire(UPGRADE, new CommonResponse());
	}

	private FiefDataBean fief(int fiefId) {
		for (FiefDataBean fief : fiefs) {
			if (fief.getFief().getFiefId() == fiefId) {
				return fief;
			}
		}
		return null;
	}

	public void run() {
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine();
			try {
				command(line.trim());
			} catch (RuntimeException e) {
				System.out.println("server: cannot do " + line + ": " + e);
			}
		}
	}

	// One console line: the event it pushes.
	public void command(String line) {
		String[] w = line.split(" +", 4);
		switch (w[0]) {
		case "chat": events.fire(CHAT, new ChatMsgEvent(Integer.parseInt(w[1]), w[2], w[3])); break;
		case "sys": events.fire(SYSTEM, new SystemMsgEvent(Integer.parseInt(w[1]), line.split(" +", 3)[2])); break;
		case "activity": events.fire(ACTIVITY, new ActivityUpdate("1".equals(w[1]))); break;
		case "vip":
			vip = Integer.parseInt(w[1]);
			events.fire(VIP, new PlayerVipUpdate(new VipBean(vip)));
			break;
		case "fief":
			fiefs.add(new FiefDataBean(new FiefBean(fiefs.size() + 1, w[1], 1), new String[] {"新兵"}, new int[] {300}));
			events.fire(FIEF, new FiefDataUpdate(fiefs()));
			break;
		case "level":
			level = Integer.parseInt(w[1]);
			events.fire(PLAYER, new PlayerInfoUpdate(player()));
			break;
		case "res":
			String[] r = line.split(" +");
			copper = Long.parseLong(r[1]);
			food = Long.parseLong(r[2]);
			usedPeople = Integer.parseInt(r[3]);
			maxPeople = Integer.parseInt(r[4]);
			events.fire(RESOURCE, new ResourceUpdate(resources()));
			break;
		case "nation": nationQuest("1".equals(w[1]), Integer.parseInt(w[2])); break;
		default: System.out.println("server: unknown command, see README");
		}
	}
}
