/*
 * Response holding the current main quest and a count of finished quests, alongside the inherited
 * status. LoginResponse carries the same pair of values.
 */
package com.common.controller.quest;

import com.common.controller.common.CommonResponse;
import com.common.valueObject.QuestBean;

public class MainQuestResponse extends CommonResponse {
	private QuestBean quest;
	private int finishedCount;

	public MainQuestResponse(QuestBean quest, int finishedCount) {
		this.quest = quest;
		this.finishedCount = finishedCount;
	}

	public QuestBean getQuest() {
		return quest;
	}

	public int getFinishedCount() {
		return finishedCount;
	}
}
