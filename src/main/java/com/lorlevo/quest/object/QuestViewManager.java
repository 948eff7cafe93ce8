/*
 * Singleton holding the main quest and the count of finished quests, which set replaces together.
 * It builds the award text and the quest screen from them.
 */
package com.lorlevo.quest.object;

import com.common.valueObject.PlayerItem;
import com.common.valueObject.QuestBean;
import com.lorlevo.item.object.ItemTypeManager;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class QuestViewManager {
	private static QuestViewManager instance = new QuestViewManager();
	private QuestBean mainQuest;
	private int finishedCount;

	public static QuestViewManager getInstance() {
		return instance;
	}

	public QuestBean getMainQuestBean() {
		return mainQuest;
	}

	public int getFinishedCount() {
		return finishedCount;
	}

	public void set(QuestBean mainQuest, int finishedCount) {
		this.mainQuest = mainQuest;
		this.finishedCount = finishedCount;
	}

	/**
	 * Builds one name+count entry per award, each ending in '$', the separator AwardMessageUtil
	 * splits on. Two awards of 5 and 1 give "A+5$B+1$", where A and B are the names from
	 * ItemTypeManager.
	 */
	public String getMainQuestAward(QuestBean bean) {
		StringBuffer buf = new StringBuffer();
		PlayerItem[] awards = bean.getAwards();
		for (int i = 0; i < awards.length; i++) {
			buf.append(ItemTypeManager.getInstance().getType(awards[i].getItemId()).getName());
			buf.append("+").append(awards[i].getCount()).append("$");
		}
		return buf.toString();
	}

	public void switchTo(FrameworkCanvas parent, int tab) {
		// With no main quest only the pending-count line shows; the tab is ignored.
		parent.addView(new ScreenView("任务", (mainQuest == null ? "" : "主线: " + mainQuest.getQuestName()
			+ (mainQuest.isFinish() ? " (已完成)" : "")) + "\n待领奖: " + finishedCount));
	}
}
