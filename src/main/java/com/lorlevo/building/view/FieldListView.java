/*
 * Menu of fief names built from the given array. Choosing an option removes this view and passes
 * the fief at the same index to the model.
 */
package com.lorlevo.building.view;

import com.common.valueObject.FiefDataBean;
import com.lorlevo.view.ScreenView;

public class FieldListView extends ScreenView {
	private FieldListModel model;
	private FiefDataBean[] fiefs;

	public FieldListView(FieldListModel model, FiefDataBean[] fiefs) {
		super("screen", "切换封地", null, names(fiefs));
		this.model = model;
		this.fiefs = fiefs;
	}

	private static String[] names(FiefDataBean[] fiefs) {
		String[] names = new String[fiefs.length];
		for (int i = 0; i < fiefs.length; i++) {
			names[i] = fiefs[i].getFief().getFiefName();
		}
		return names;
	}

	protected void choose(int index) {
		// The view is removed before enterTo, so any view the model pushes ends up on top.
		getParent().removeView(this);
		model.enterTo(fiefs[index]);
	}
}
