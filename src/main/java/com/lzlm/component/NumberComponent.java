/*
 * Paints the string a NumberModel supplies for this component, or the component's own label when
 * no model is set.
 */
package com.lzlm.component;

import com.lzlm.component.model.NumberModel;

import javax.microedition.lcdui.Graphics;

public class NumberComponent extends Component {
	private NumberModel model;

	public void setModel(NumberModel model) {
		this.model = model;
	}

	protected void paint(Graphics g) {
		drawText(g, model == null ? label : model.getValue(this));
	}
}
