/*
 * Opens a screen listing the blacklisted names, one per line after the header. An empty list shows
 * only the header.
 */
package com.lorlevo.relation.object;

import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class RelationViewManager {
	private static RelationViewManager instance = new RelationViewManager();

	public static RelationViewManager getInstance() {
		return instance;
	}

	public void switchTo(FrameworkCanvas parent, int tab) {
		StringBuffer buf = new StringBuffer("黑名单:");
		// Read from RelationManager on each open.
		String[] names = RelationManager.getInstance().getBlackList();
		for (int i = 0; i < names.length; i++) {
			buf.append('\n').append(names[i]);
		}
		parent.addView(new ScreenView("好友", buf.toString()));
	}
}
