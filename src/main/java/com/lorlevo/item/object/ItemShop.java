/*
 * Opens the shop screen, a titled ScreenView with no body text, on the given canvas.
 */
package com.lorlevo.item.object;

import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class ItemShop {
	private static ItemShop instance = new ItemShop();

	public static ItemShop getInstance() {
		return instance;
	}

	public void openItemShop(FrameworkCanvas parent) {
		parent.addView(new ScreenView("商城", null));
	}
}
