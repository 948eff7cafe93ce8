/*
 * One quest: id, name, a finished flag, an appeared flag, and its award items as PlayerItem id and
 * count pairs. The main quest in LoginResponse and MainQuestResponse and the random quest event
 * all use this shape.
 */
package com.common.valueObject;

public class QuestBean {
	private int questId;
	private String questName;
	private boolean finish;
	private boolean appear;
	private PlayerItem[] awards;

	public QuestBean(int questId, String questName, boolean finish, boolean appear, PlayerItem[] awards) {
		this.questId = questId;
		this.questName = questName;
		this.finish = finish;
		this.appear = appear;
		this.awards = awards;
	}

	public int getQuestId() {
		return questId;
	}

	public String getQuestName() {
		return questName;
	}

	public boolean isFinish() {
		return finish;
	}

	public boolean isAppear() {
		return appear;
	}

	public PlayerItem[] getAwards() {
		return awards;
	}
}
