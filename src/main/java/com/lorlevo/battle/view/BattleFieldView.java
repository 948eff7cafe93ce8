/*
 * Screen that shows battle report text under a fixed title.
 */
package com.lorlevo.battle.view;

import com.lorlevo.view.ScreenView;

public class BattleFieldView extends ScreenView {
	public BattleFieldView(String report, boolean fromReport) {
		super("战报", report);
	}
}
