/*
 * Builds a text screen with the fief name and then one line per hero with its power. heroValues is
 * read at each heroNames index, so it must be at least as long as heroNames.
 */
package com.lorlevo.hero.view;

import com.common.valueObject.FiefDataBean;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class HeroViewManager {
	private static HeroViewManager instance = new HeroViewManager();

	public static HeroViewManager getInstance() {
		return instance;
	}

	public void openHerosView(FiefDataBean field, FrameworkCanvas parent, int tab) {
		StringBuffer buf = new StringBuffer(field.getFief().getFiefName());
		for (int i = 0; i < field.getHeroNames().length; i++) {
			buf.append('\n').append(field.getHeroNames()[i]).append(" 战力 ").append(field.getHeroValues()[i]);
		}
		parent.addView(new ScreenView("将领", buf.toString()));
	}
}
