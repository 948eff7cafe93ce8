/*
 * Button that fills its bounds in a color chosen by enable. It then draws its label, or lets a
 * model paint and supply the text.
 */
package com.lzlm.component;

import com.lzlm.component.model.ButtonModel;

import javax.microedition.lcdui.Graphics;

public class ButtonComponent extends Component {
	boolean enable = true;
	private ButtonModel model;

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public void setModel(ButtonModel model) {
		this.model = model;
	}

	protected void paint(Graphics g) {
		g.setColor(enable ? 0xf0c060 : 0xb0b0b0);
		g.fillRect(x, y, width, height);
		if (model == null) {
			drawText(g, label);
		} else {
			// Focus is always passed as false.
			model.paintOnComponent(this, false, g, x, y, width, height);
			drawText(g, model.getButtonText(this));
		}
	}
}
