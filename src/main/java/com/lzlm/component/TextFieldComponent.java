/*
 * Fills the component's bounds with white, then draws the model's content on it; with no model,
 * null is passed as the text.
 */
package com.lzlm.component;

import com.lzlm.component.model.TextFieldModel;

import javax.microedition.lcdui.Graphics;

public class TextFieldComponent extends Component {
	private TextFieldModel model;

	public void setModel(TextFieldModel model) {
		this.model = model;
	}

	protected void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(x, y, width, height);
		drawText(g, model == null ? null : model.getContent(this));
	}
}
