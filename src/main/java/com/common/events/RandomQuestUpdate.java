/*
 * Event carrying the current random quest and coolEndTime, a long time value marking when its
 * cool-down ends.
 */
package com.common.events;

import com.common.valueObject.QuestBean;

public class RandomQuestUpdate {
	private QuestBean quest;
	private long coolEndTime;

	public RandomQuestUpdate(QuestBean quest, long coolEndTime) {
		this.quest = quest;
		this.coolEndTime = coolEndTime;
	}

	public QuestBean getQuest() {
		return quest;
	}

	public long getCoolEndTime() {
		return coolEndTime;
	}
}
