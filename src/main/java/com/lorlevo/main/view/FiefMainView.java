/*
 * Main view variant built on the "main" layout for one fief; it replaces itself to switch fiefs
 * and paints the two award animations at fixed heights, centered horizontally.
 */
package com.lorlevo.main.view;

import com.common.valueObject.FiefDataBean;

import javax.microedition.lcdui.Graphics;

public class FiefMainView extends MainView {
	public FiefMainView(FiefDataBean field) {
		super(field, "main");
	}

	public void enterTo(FiefDataBean fiefData) {
		// Removing before adding keeps a single FiefMainView on the canvas stack, with the new one
		// on top.
		getParent().removeView(this);
		getParent().addView(new FiefMainView(fiefData));
	}

	public void paintQuestAward(Graphics g) {
		questAwardRowUtil.paint(g, getParent().getWidth() / 2, 200);
	}

	public void paintUpgradeAward(Graphics g) {
		upgradeAwardUtil.paint(g, getParent().getWidth() / 2, 150);
	}
}
