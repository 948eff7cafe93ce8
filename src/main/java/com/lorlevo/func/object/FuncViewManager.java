/*
 * Holds whether an activity is finished and opens either the activity screen, whose text depends
 * on that flag, or an empty wheel screen. The tab and data arguments do not affect either screen.
 */
package com.lorlevo.func.object;

import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class FuncViewManager {
	private static FuncViewManager instance = new FuncViewManager();
	/**
	 * Starts false until setActivityFinished is called.
	 */
	private boolean activityFinished;

	public static FuncViewManager getInstance() {
		return instance;
	}

	public boolean getActivityFinished() {
		return activityFinished;
	}

	public void setActivityFinished(boolean activityFinished) {
		this.activityFinished = activityFinished;
	}

	public void open(int tab, FrameworkCanvas parent, Object data) {
		parent.addView(new ScreenView("活动", activityFinished ? "有活动已完成, 奖励待领取" : "暂无完成的活动"));
	}

	public void openWheel(int tab, FrameworkCanvas parent) {
		parent.addView(new ScreenView("轮盘", null));
	}
}
