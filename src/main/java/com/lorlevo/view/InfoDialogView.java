/*
 * One-button dialog on the dialog layout that closes on its choice.
 */
package com.lorlevo.view;

public class InfoDialogView extends ScreenView {
	public InfoDialogView(String text) {
		super("dialog", null, text, new String[] {"确定"});
	}

	protected void choose(int index) {
		getParent().removeView(this);
	}
}
