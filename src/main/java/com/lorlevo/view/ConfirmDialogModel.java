/*
 * Tip text and confirm action for ConfirmDialogView.
 */
package com.lorlevo.view;

public interface ConfirmDialogModel {
	void confirmAction(ConfirmDialogView view);

	String getTip();
}
