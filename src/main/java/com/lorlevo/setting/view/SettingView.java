/*
 * Settings screen with a title and an empty body.
 */
package com.lorlevo.setting.view;

import com.lorlevo.view.ScreenView;

public class SettingView extends ScreenView {
	public SettingView() {
		super("设置", null);
	}
}
