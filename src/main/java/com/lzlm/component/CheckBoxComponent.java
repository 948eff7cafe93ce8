/*
 * Check box drawn as an outline. When its model reports it selected, an inner square inset 3
 * pixels is filled; without a model it stays empty.
 */
package com.lzlm.component;

import com.lzlm.component.model.CheckBoxModel;

import javax.microedition.lcdui.Graphics;

public class CheckBoxComponent extends Component {
	private CheckBoxModel model;

	public void setModel(CheckBoxModel model) {
		this.model = model;
	}

	protected void paint(Graphics g) {
		g.setColor(0);
		g.drawRect(x, y, width - 1, height - 1);
		if (model != null && model.isSelect(this)) {
			g.fillRect(x + 3, y + 3, width - 6, height - 6);
		}
	}
}
