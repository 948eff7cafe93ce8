/*
 * Singleton that opens a nation screen with the flag text for the current player's nation id,
 * looked up through NationInfo. The tab is ignored.
 */
package com.lorlevo.nation.object;

import com.lorlevo.player.Player;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class NationManager {
	private static NationManager instance = new NationManager();

	public static NationManager getInstance() {
		return instance;
	}

	public void open(FrameworkCanvas parent, int tab) {
		parent.addView(new ScreenView("国家", "势力: " + NationInfo.getInstance().getFlag(Player.getInstance().getBean().getNationId())));
	}
}
