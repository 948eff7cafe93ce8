/*
 * Paints the text a TextModel supplies for this component, or the component's own label when no
 * model is set.
 */
package com.lzlm.component;

import com.lzlm.component.model.TextModel;

import javax.microedition.lcdui.Graphics;

public class TextComponent extends Component {
	private TextModel model;

	public void setModel(TextModel model) {
		this.model = model;
	}

	protected void paint(Graphics g) {
		drawText(g, model == null ? label : model.getText(this));
	}
}
