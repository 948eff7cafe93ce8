/*
 * Singleton that pushes a plain text screen about the player's legion onto a canvas.
 */
package com.lorlevo.legion.object;

import com.lorlevo.player.Player;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class LegionViewManager {
	private static LegionViewManager instance = new LegionViewManager();

	public static LegionViewManager getInstance() {
		return instance;
	}

	public void switchTo(FrameworkCanvas parent, int tab) {
		// Tab 0 shows the fixed not-joined text; any other tab reads the title from Player's
		// current bean.
		parent.addView(new ScreenView("军团", tab == 0 ? "未加入军团" : "军团职位: " + Player.getInstance().getBean().getLegionTitle()));
	}
}
