/*
 * Opens the arena screen, a titled ScreenView with no body text, by pushing it onto the given
 * canvas.
 */
package com.lorlevo.arena.object;

import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class ArenaViewManager {
	private static ArenaViewManager instance = new ArenaViewManager();

	public static ArenaViewManager getInstance() {
		return instance;
	}

	public void openArenaMainView(FrameworkCanvas parent, Object data) {
		parent.addView(new ScreenView("擂台", null));
	}
}
