/*
 * Text screen showing a quest's name and, on a second line, whether it is finished.
 */
package com.lorlevo.nation.view;

import com.common.valueObject.QuestBean;
import com.lorlevo.view.ScreenView;

public class NationQuestView extends ScreenView {
	public NationQuestView(QuestBean bean) {
		super("国家任务", bean.getQuestName() + (bean.isFinish() ? "\n已完成" : "\n进行中"));
	}
}
