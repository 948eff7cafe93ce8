/*
 * Two-choice dialog on the dialog layout. Either choice closes it, and only index 0 runs the
 * model's action.
 */
package com.lorlevo.view;

public class ConfirmDialogView extends ScreenView {
	private ConfirmDialogModel model;

	public ConfirmDialogView(ConfirmDialogModel model) {
		super("dialog", null, model.getTip(), new String[] {"确定", "取消"});
		this.model = model;
	}

	protected void choose(int index) {
		// Removed before the action runs, so any view the action adds sits on top.
		getParent().removeView(this);
		if (index == 0) {
			model.confirmAction(this);
		}
	}
}
