/*
 * Campaign target screen: a titled ScreenView with no body text.
 */
package com.lorlevo.fight.view;

import com.lorlevo.view.ScreenView;

public class BattleTargetView extends ScreenView {
	public BattleTargetView() {
		super("出征", null);
	}
}
