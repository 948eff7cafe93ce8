/*
 * Starts the whole MIDlet in MicroEmulator's headless launcher against the in-process GameServer,
 * then checks screens through the labelled components of the current view. Tests run in name order
 * and share server state, so later ones build on earlier changes: b sets copper to 13000 and n's
 * chest makes it 13500, and r's rename shows in v. Each test starts from MainView. Game work is
 * posted to the RunnableHandler loop, and the test waits for further loop turns before asserting.
 */
package com.lorlevo.main.view;

import static org.junit.Assert.*;

import com.codeSmith.EventHandlerManager;
import com.common.events.FiefDataUpdate;
import com.common.valueObject.*;
import com.lorlevo.GameMIDlet;
import com.lorlevo.RunnableHandler;
import com.lorlevo.building.object.FieldManager;
import com.lorlevo.chat.object.ChatManager;
import com.lorlevo.net.ClientEventHandler;
import com.lorlevo.object.Time;
import com.lorlevo.quest.object.QuestViewManager;
import com.lorlevo.view.*;
import com.lzlm.component.*;
import com.lzlm.component.model.TextModel;
import com.plugin.PluginFactory;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;
import server.GameServer;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
	/**
	 * Set once by start; every helper reaches the view on top through it.
	 */
	static FrameworkCanvas canvas;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		System.setProperty("game.server", "server.GameServer");
		// The test reads the MIDlet's statics directly, which only works if the MIDlet is loaded
		// by the test's own system class loader.
		org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "com.lorlevo.GameMIDlet"});
		// Startup is asynchronous, so this waits for both the canvas and the main view to appear.
		until(() -> (canvas = GameMIDlet.getFrameworkCanvas()) != null && top() instanceof MainView);
	}

	@Before
	public void home() throws Exception {
		// Views are popped on the game loop, not the test thread, until MainView is on top again,
		// whatever the previous test left open.
		onLoop(() -> {
			while (!(top() instanceof MainView)) {
				canvas.removeView(top());
			}
		});
	}

	static void until(BooleanSupplier condition) throws InterruptedException {
		// Polls every 25 ms up to 400 times, about 10 seconds, then asserts once more, so a
		// timeout fails the test.
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
		}
		assertTrue(condition.getAsBoolean());
	}

	static void onLoop(Runnable work) throws InterruptedException {
		RunnableHandler.getInstance().InvokeLater(work);
		// Three rounds each sleep 60 ms and then wait up to 5 seconds for a latch task to run on
		// the loop. This gives the work, and anything it triggers, loop turns to finish; a stalled
		// loop fails the assertion.
		for (int i = 0; i < 3; i++) {
			Thread.sleep(60);
			CountDownLatch done = new CountDownLatch(1);
			RunnableHandler.getInstance().InvokeLater(done::countDown);
			assertTrue(done.await(5, TimeUnit.SECONDS));
		}
	}

	static DefaultView top() {
		return canvas.getCurrentView();
	}

	static MainView main() {
		return (MainView) top();
	}

	static Component component(String label) {
		// Looks the label up in the current top view, so a label means different components on
		// different screens. An unknown label gives null, and the caller then fails.
		return top().getUI().getComponent(label);
	}

	static void press(String label) throws InterruptedException {
		Component c = component(label);
		// Presses the centre of the component's bounds through canvas.pointerPressed, so the press
		// goes through the same hit testing as a touch.
		press(c.getX() + c.getWidth() / 2, c.getY() + c.getHeight() / 2);
	}

	static void press(int x, int y) throws InterruptedException {
		canvas.pointerPressed(x, y);
		onLoop(() -> {});
	}

	static boolean pressable(String label) {
		Component c = component(label);
		// A component is pressable only if UI.getComponentAt returns it at its first inner pixel.
		// A hidden, disabled or covered button, or any non-button, is not.
		return top().getUI().getComponentAt(c.getX() + 1, c.getY() + 1) == c;
	}

	static void console(String line) throws InterruptedException {
		// The cast requires the game's request factory to be this GameServer. Commands run on the
		// game loop, not the test thread.
		onLoop(() -> ((GameServer) GameMIDlet.getGameNet().getFactory()).command(line));
	}

	static boolean shown(String label) {
		return component(label).isShown();
	}

	static String text(String label) {
		// Reads text the way the view paints it: the top view must itself be the TextModel, or the
		// cast fails.
		return ((TextModel) top()).getText((TextComponent) component(label));
	}

	static void rename(PlayerNameChangeView view, String name) throws InterruptedException {
		// Confirms the name entry by hand with an OK command and a text box preset to the name, at
		// most 12 characters.
		onLoop(() -> view.commandAction(new Command("确定", Command.OK, 1), new TextBox("", name, 12, TextField.ANY)));
	}

	@Test
	public void a_mainScreenShowsTheLastFief() {
		String[] expected = {"封地名称", "临淄", "铜币", "12000", "粮食", "8000", "已用人口", "120", "总人口", "300", "等级", "18",
			"势力", "魏", "名字", "曹子文", "排名", "12", "战力值", "2100", "任务名称", "建造农田", "军情数量", "3", "任务数量", "1", "邮件数量", "3"};
		for (int i = 0; i < expected.length; i += 2) {
			// Even entries are labels and odd entries the expected text; the label is also the
			// failure message.
			assertEquals(expected[i], expected[i + 1], text(expected[i]));
		}
		assertEquals("2", main().getValue((NumberComponent) component("VIP等级")));
		assertEquals(350, main().getCurrentValue((ProgressBarComponent) component("玩家经验")));
		assertTrue(main().isSelect((CheckBoxComponent) component("完成度")));
		assertNotNull(main().getImages().get("blank"));
		// 社会 stays hidden until g raises the level to 20. 切换 needs more than one fief, and the
		// server starts with two.
		assertTrue(!shown("社会") && shown("切换"));
	}

	@Test
	public void b_resourceCountersStepToTheNewValues() throws Exception {
		console("res 13000 9000 130 320");
		// Counters step toward new values: just after the update, copper lies strictly between
		// 12000 and 13000 and used population still reads 120. Then until waits for all four to
		// arrive.
		long copper = Long.parseLong(text("铜币"));
		assertTrue(copper > 12000 && copper < 13000);
		assertEquals("120", text("已用人口"));
		until(() -> "13000".equals(text("铜币")) & "9000".equals(text("粮食")) & "130".equals(text("已用人口")) & "320".equals(text("总人口")));
	}

	@Test
	public void c_battleSituationFollowsTheFirstMarchToEnd() throws Exception {
		ProgressBarComponent bar = (ProgressBarComponent) component("战局进度");
		assertTrue(shown("行军部队") && !shown("烽火") && shown("战报") && shown("警报"));
		// The first march runs from start-30 s to start+120 s, so the bar's maximum is 150 and it
		// is partly filled now.
		assertEquals(150, main().getMaxValue(bar));
		assertTrue(main().getCurrentValue(bar) > 0 && main().getCurrentValue(bar) < 150);
		// Moving server time an hour ahead fills the bar and shows 00:00:00. The last step
		// restores real time for later tests.
		onLoop(() -> Time.getInstance().setServerTime(System.currentTimeMillis() + 3600000));
		assertEquals(150, main().getCurrentValue(bar));
		assertEquals("00:00:00", text("时间"));
		onLoop(() -> Time.getInstance().setServerTime(System.currentTimeMillis()));
	}

	@Test
	public void d_chatTickerFiltersAndHides() throws Exception {
		console("chat 1 黑风 你好");
		// Chat from 黑风 never reaches the ticker, while 路人's does.
		assertFalse(MainView.chatInfo.startsWith("黑风"));
		console("chat 1 路人 你好");
		assertTrue(shown("消息") && MainView.chatInfo.equals("路人: 你好"));
		// With chat setting 2, channel 1 chat and system type 3 leave the ticker alone, but
		// channel 4 chat and system type 8 still replace it.
		onLoop(() -> ChatManager.getInstance().switchTo(canvas, 2));
		home();
		console("chat 1 路人 走开");
		console("sys 3 维护");
		assertEquals("路人: 你好", MainView.chatInfo);
		console("chat 4 路人 私聊");
		assertEquals("路人: 私聊", MainView.chatInfo);
		console("sys 8 维护");
		assertEquals("[系统] 维护", MainView.chatInfo);
		// Setting 0 makes the ticker hide and empty, which until waits for.
		onLoop(() -> ChatManager.getInstance().switchTo(canvas, 0));
		home();
		until(() -> !shown("消息") && "".equals(MainView.chatInfo));
	}

	@Test
	public void e_activityUpdateSwitchesTheActivityButtons() throws Exception {
		// The activity centre shows the plain 活动 button until the server reports activity 1, which
		// swaps in the flashing one.
		press("活动中心");
		assertTrue(shown("活动") && !shown("活动闪烁"));
		console("activity 1");
		assertTrue(!shown("活动") && shown("活动闪烁"));
		press("活动闪烁");
		assertEquals("有活动已完成, 奖励待领取", text("内容"));
	}

	@Test
	public void f_nationQuestButtonsFollowTheQuest() throws Exception {
		// A finished quest shows 任务完成. An unfinished one with a 3 s cooldown shows 任务正常,
		// unpressable, with a 00:00:0x countdown until the cooldown ends.
		console("nation 1 0");
		assertTrue(shown("任务完成") && !shown("任务正常"));
		press("任务完成");
		assertEquals("运粮入京\n已完成", text("内容"));
		home();
		console("nation 0 3");
		assertTrue(!shown("任务完成") && shown("任务正常") && !pressable("任务正常") && text("冷却时间").startsWith("00:00:0"));
		until(() -> pressable("任务正常") && !shown("冷却时间"));
		press("任务正常");
		assertEquals("运粮入京\n进行中", text("内容"));
	}

	@Test
	public void g_playerUpdates() throws Exception {
		console("vip 5");
		console("vip 3");
		// After vip 5 then vip 3, the main screen still shows 5.
		assertEquals("5", main().getValue((NumberComponent) component("VIP等级")));
		console("level 20");
		assertTrue(shown("社会") && "20".equals(text("等级")));
	}

	@Test
	public void i_switchButtonShowsWithMoreThanOneFief() throws Exception {
		// A FIEF event with fief 1 alone, fired on the client, hides 切换. The next fief command
		// sends the server's full list, now three fiefs, and 切换 shows again.
		onLoop(() -> EventHandlerManager.getInstance().fire(ClientEventHandler.FIEF,
			new FiefDataUpdate(new FiefDataBean[] {FieldManager.getInstance().getField(1)})));
		assertFalse(shown("切换"));
		console("fief 琅琊");
		assertTrue(shown("切换"));
	}

	@Test
	public void j_closedMainViewHearsNoEvents() throws Exception {
		MainView old = main();
		// Entering fief 1 replaces the old main view. The old view's 切换 must stay hidden after the
		// next fief update while the new view shows it, proving the closed view ignores events.
		onLoop(() -> old.enterTo(FieldManager.getInstance().getField(1)));
		old.getUI().getComponent("切换").setVisiable(false);
		console("fief 即墨");
		assertTrue(!old.getUI().getComponent("切换").isShown() && shown("切换"));
	}

	@Test
	public void k_reportShowsItsContentOrTheError() throws Exception {
		press("战报");
		assertEquals("第一回合: 张辽击退敌军先锋。第二回合: 守军获胜。", text("内容"));
		home();
		// Once the report has been read, its button hides.
		assertFalse(shown("战报"));
		// Calling touchAction directly still sends a request for the hidden report and shows the
		// server's error.
		onLoop(() -> main().touchAction(component("战报")));
		assertEquals("战报不存在", text("内容"));
	}

	@Test
	public void l_alarmSendsAHeroToDefend() throws Exception {
		press("警报");
		assertEquals("孙仲谋正在进攻青州的临淄, 是否派将领驻守?", text("内容"));
		press("确定");
		press("许褚");
		assertEquals("已派出将领驻守", text("内容"));
		home();
		// After a hero is sent, the alarm button stays hidden.
		assertFalse(shown("警报"));
	}

	@Test
	public void m_questReminderClaimsOrOpensTheQuests() throws Exception {
		// While quest 101 is claimable, pressing the reminder claims it. The reply names the next
		// quest, and the award row lists 3 强化石 and 1 招募令.
		press("提示行");
		assertEquals("下一个主线任务: 招募将领", text("内容"));
		home();
		assertEquals("强化石+3$招募令+1$", main().questAwardRowUtil.getText());
		// With nothing left to claim, the same button opens the quest screen.
		press("提示行");
		assertEquals("任务", text("标题"));
		home();
		QuestBean next = QuestViewManager.getInstance().getMainQuestBean();
		// Forcing 101 back as claimable makes the server refuse it, since it was already claimed;
		// the real quest is restored afterwards.
		QuestViewManager.getInstance().set(new QuestBean(101, "建造农田", true, true, new PlayerItem[0]), 1);
		press("提示行");
		assertEquals("任务还不能领奖", text("内容"));
		QuestViewManager.getInstance().set(next, 0);
	}

	@Test
	public void n_chestAwardFillsTheAwardRow() throws Exception {
		press("宝库");
		press("打开青铜宝箱");
		assertTrue(text("内容").contains("青铜宝箱 x1"));
		home();
		assertEquals("铜钱+500$粮食+300$黄金+10$白银+20$强化石+2$青龙刀+1$", main().questAwardRowUtil.getText());
		// The chest adds 500 copper on the server, taking b's 13000 to 13500 once the counter has
		// finished stepping.
		until(() -> "13500".equals(text("铜币")));
	}

	@Test
	public void o_pvpListsTheRooms() throws Exception {
		press("活动中心");
		press("PVP");
		// The server gives room n n+1 players, so rooms 1 to 3 show 2, 3 and 4.
		assertEquals("房间1  人数 2\n房间2  人数 3\n房间3  人数 4\n", text("内容"));
	}

	@Test
	public void p_switchEntersTheChosenFief() throws Exception {
		press("切换");
		press("下邳");
		// 下邳's only hero is worth 1100. 临淄's 2100 is 1200 + 900.
		assertEquals("下邳1100", text("封地名称") + text("战力值"));
		press("切换");
		press("临淄");
		assertEquals("2100", text("战力值"));
	}

	@Test
	public void r_renameRefusesAnEmptyName() throws Exception {
		press("改名");
		PlayerNameChangeView view = (PlayerNameChangeView) top();
		// An empty name is refused by the server before the name can be used up.
		rename(view, "");
		assertEquals("名字不能为空", text("内容"));
		press("确定");
		rename(view, "孟德");
		// After one successful change, the server stops allowing renames and 改名 hides.
		assertTrue("孟德".equals(text("名字")) && !shown("改名"));
	}

	@Test
	public void s_rankUpShowsItsAward() throws Exception {
		press("活动中心");
		press("升段");
		press("张辽");
		// Upgrading 张辽 adds 100, taking 临淄's power from 2100 to 2200.
		assertEquals("张辽战力+100$", main().upgradeAwardUtil.getText());
		assertEquals("2200", text("战力值"));
	}

	@Test
	public void t_chargeFailureShowsTheNoticeOnce() throws Exception {
		// The flashing charge button shows until first pressed, then the plain one takes its
		// place.
		assertTrue(shown("充值闪烁") && !shown("充值"));
		press("充值闪烁");
		home();
		assertTrue(shown("充值") && !shown("充值闪烁"));
		press("充值");
		press("30元");
		// The payment answers on another thread, so until waits for the dialog rather than relying
		// on onLoop.
		until(() -> top() instanceof ConfirmDialogView);
		assertEquals("支付未完成: 30元", text("内容"));
		press("确定");
		assertEquals("不在此ISO使用支付功能", text("内容"));
		home();
		press("充值");
		press("10元");
		// A second failed payment gets time to answer, and the charge screen must still be on top,
		// so no second notice appears.
		Thread.sleep(300);
		onLoop(() -> {});
		assertEquals("充值", text("标题"));
	}

	@Test
	public void u_snsButtonOpensTheCommunity() throws Exception {
		// The counter is read before the press, so requests from earlier tests don't matter.
		int asked = PluginFactory.getPlugin().snsRequests;
		press("社区");
		assertEquals(asked + 1, PluginFactory.getPlugin().snsRequests);
	}

	@Test
	public void v_moduleButtonsOpenTheirScreens() throws Exception {
		// Pairs of button label and text expected in 内容, with the title matching the label. An
		// empty expectation only checks that the screen opens, since String.valueOf turns null
		// into "null", which contains "".
		String[] buttons = {"排行榜", "我的排名: 12", "军情", "警报: 孙仲谋 攻 临淄", "任务", "主线: 招募将领", "邮件", "未读邮件: 3",
			"商城", "", "聊天", "路人: 你好", "出征", "", "将领", "张辽 战力 1300", "角色", "孟德", "宝库", "强化石 x", "设置", "",
			"VIP", "VIP等级: 3"};
		for (int i = 0; i < buttons.length; i += 2) {
			press(buttons[i]);
			assertEquals(buttons[i], text("标题"));
			assertTrue(buttons[i], String.valueOf(text("内容")).contains(buttons[i + 1]));
			press("返回");
		}
		String[] extended = {"国家", "势力: 魏", "好友", "黑风", "军团", "未加入军团"};
		for (int i = 0; i < extended.length; i += 2) {
			// 社会 opens the 扩展 panel on the main screen, and going home closes it.
			press("社会");
			assertTrue(shown("扩展"));
			press(extended[i]);
			assertTrue(text("内容").contains(extended[i + 1]));
			home();
			assertFalse(shown("扩展"));
		}
		for (String action : new String[] {"活动", "轮盘", "擂台", "分解"}) {
			press("活动中心");
			press(action);
			assertEquals(action, text("标题"));
			home();
			// Each activity action must leave the activity block closed once home.
			assertFalse(shown("活动块"));
		}
		press("活动中心");
		// A press at 120,200 must also close the activity block.
		press(120, 200);
		assertFalse(shown("活动块"));
	}
}
