/*
 * View showing the loading layout with no added behaviour.
 */
package com.lorlevo.view;

public class LoadingView extends DefaultView {
	public LoadingView() {
		super("loading");
	}
}
