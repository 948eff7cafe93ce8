/*
 * Draws a dark grey frame and, when the model reports a positive maximum, a green fill sized by
 * the current-to-maximum share.
 */
package com.lzlm.component;

import com.lzlm.component.model.ProgressBarModel;

import javax.microedition.lcdui.Graphics;

public class ProgressBarComponent extends Component {
	private ProgressBarModel model;

	public void setModel(ProgressBarModel model) {
		this.model = model;
	}

	protected void paint(Graphics g) {
		g.setColor(0x404040);
		g.drawRect(x, y, width - 1, height - 1);
		if (model != null && model.getMaxValue(this) > 0) {
			g.setColor(0x40b040);
			// The product is computed in long before dividing. With width 102, current 30 and max
			// 120, the fill is 100*30/120 = 25 pixels.
			g.fillRect(x + 1, y + 1, (int) ((width - 2) * model.getCurrentValue(this) / model.getMaxValue(this)), height - 2);
		}
	}
}
