/*
 * Singleton that opens a rank screen with the rank from the current player's bean, read when the
 * screen opens. The tab is ignored.
 */
package com.lorlevo.rank.object;

import com.lorlevo.player.Player;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class RankViewManager {
	private static RankViewManager instance = new RankViewManager();

	public static RankViewManager getInstance() {
		return instance;
	}

	public void switchTo(FrameworkCanvas parent, int tab) {
		parent.addView(new ScreenView("排行榜", "我的排名: " + Player.getInstance().getBean().getRank()));
	}
}
