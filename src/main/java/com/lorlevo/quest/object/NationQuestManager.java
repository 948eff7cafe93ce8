/*
 * Holds the current nation quest and the server time at which its cooldown ends, both set from
 * random quest updates. It also formats the remaining cooldown.
 */
package com.lorlevo.quest.object;

import com.common.valueObject.QuestBean;
import com.lorlevo.object.Time;
import com.lorlevo.util.StringUtil;

public class NationQuestManager {
	private static NationQuestManager instance = new NationQuestManager();
	private QuestBean bean;
	private long coolEndTime;

	public static NationQuestManager getInstance() {
		return instance;
	}

	public QuestBean getNationQuestBean() {
		return bean;
	}

	public void set(QuestBean bean, long coolEndTime) {
		this.bean = bean;
		this.coolEndTime = coolEndTime;
	}

	public long getDisplayTime() {
		// Returns the seconds left on server time via Time, never below 0. An end 90500 ms after
		// now gives 90, which is shown as 00:01:30.
		return Math.max(0, (coolEndTime - Time.getInstance().currentTimeMills()) / 1000);
	}

	public String getCoolingTimeText() {
		return StringUtil.getTime(getDisplayTime());
	}
}
