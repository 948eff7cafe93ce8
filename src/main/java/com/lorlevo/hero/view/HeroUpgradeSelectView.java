/*
 * Lets the player pick a hero of the last fief to upgrade, sends the request, and on success
 * reports the power gained to the main view. It keeps the FiefDataBean it started with, so the
 * gain is the new value from FieldManager minus the old one: 1200 - 1000 gives 200.
 */
package com.lorlevo.hero.view;

import com.common.controller.common.CommonResponse;
import com.common.valueObject.FiefDataBean;
import com.lorlevo.GameMIDlet;
import com.lorlevo.building.object.FieldManager;
import com.lorlevo.main.view.MainView;
import com.lorlevo.net.ClientEventHandler;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lorlevo.view.ScreenView;

public class HeroUpgradeSelectView extends ScreenView {
	private FiefDataBean field;
	/**
	 * Set in choose and read by the response handler, so it holds the hero of the last request.
	 */
	private int hero;

	public HeroUpgradeSelectView() {
		this(FieldManager.getInstance().getField(FieldManager.getInstance().getLastId()));
	}

	private HeroUpgradeSelectView(final FiefDataBean field) {
		super("screen", "升段", "选择升段的将领", field.getHeroNames());
		this.field = field;
		handler = new ClientEventHandler() {
			public void onHeroUpgradeRes(CommonResponse response) {
				getParent().removeView(getParent().getCurrentView());
				if (response.get_ok() == 1) {
					// If FieldManager still holds this same bean, both reads see the same array
					// and the gain comes out as 0.
					int gained = FieldManager.getInstance().getField(field.getFief().getFiefId()).getHeroValues()[hero] - field.getHeroValues()[hero];
					// After this list is removed, the current view must be a MainView or the cast
					// below throws.
					getParent().removeView(HeroUpgradeSelectView.this);
					((MainView) getParent().getCurrentView()).setUpgradeAward(field.getHeroNames()[hero] + "战力+" + gained + "$");
				} else {
					getParent().addView(new InfoDialogView(response.get_errorMsg()));
				}
			}
		};
	}

	protected void choose(int index) {
		hero = index;
		getParent().addView(new LoadingView());
		GameMIDlet.getGameNet().getFactory().hero_upgrade(field.getFief().getFiefId(), index);
	}
}
