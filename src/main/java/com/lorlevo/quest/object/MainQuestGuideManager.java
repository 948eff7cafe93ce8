/*
 * Singleton that stacks an info dialog naming the main quest currently held by QuestViewManager.
 */
package com.lorlevo.quest.object;

import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.InfoDialogView;

public class MainQuestGuideManager {
	private static MainQuestGuideManager instance = new MainQuestGuideManager();

	public static MainQuestGuideManager getInstance() {
		return instance;
	}

	public void showViewDialogue(FrameworkCanvas parent) {
		// Reads the quest when called, so after a quest award reply it names the next quest.
		parent.addView(new InfoDialogView("下一个主线任务: " + QuestViewManager.getInstance().getMainQuestBean().getQuestName()));
	}
}
