/*
 * Supplies a button's text and paints onto a component inside the given rectangle, knowing whether
 * it has focus.
 */
package com.lzlm.component.model;

import com.lzlm.component.ButtonComponent;
import com.lzlm.component.Component;

import javax.microedition.lcdui.Graphics;

public interface ButtonModel {
	void paintOnComponent(Component component, boolean focus, Graphics g, int x, int y, int width, int height);

	String getButtonText(ButtonComponent component);
}
