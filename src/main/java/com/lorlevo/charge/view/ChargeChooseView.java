/*
 * Top-up menu whose option index selects an amount from AMOUNTS; index 1 pays 30 through the
 * plugin.
 */
package com.lorlevo.charge.view;

import com.lorlevo.view.ScreenView;
import com.plugin.PluginFactory;

public class ChargeChooseView extends ScreenView {
	/**
	 * Must stay in the same order as the option labels.
	 */
	private static final int[] AMOUNTS = {10, 30, 100};

	public ChargeChooseView(int tab) {
		super("screen", "充值", "选择充值金额", new String[] {"10元", "30元", "100元"});
	}

	protected void choose(int index) {
		PluginFactory.getPlugin().pay(AMOUNTS[index]);
	}
}
