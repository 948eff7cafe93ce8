/*
 * Equipment breakdown screen: a titled ScreenView with no body text.
 */
package com.lorlevo.equip.view;

import com.lorlevo.view.ScreenView;

public class EquipClearView extends ScreenView {
	public EquipClearView() {
		super("分解", null);
	}
}
