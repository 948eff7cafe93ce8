/*
 * Base layout component with bounds, label and visibility. drawText wraps text to the component
 * width inside a 2-pixel margin.
 */
package com.lzlm.component;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Component {
	String label;
	int x;
	int y;
	int width;
	int height;
	Component parent;
	private boolean visible = true;

	public String getLabel() {
		return label;
	}

	public void setVisiable(boolean visible) {
		this.visible = visible;
	}

	public boolean isShown() {
		// A component counts as hidden if it or any ancestor is hidden.
		return visible && (parent == null || parent.isShown());
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	protected void paint(Graphics g) {
		g.setColor(0xf0e8d0);
		g.fillRect(x, y, width, height);
		g.setColor(0x806040);
		g.drawRect(x, y, width - 1, height - 1);
	}

	protected void drawText(Graphics g, String text) {
		Font font = g.getFont();
		int top = y + 1;
		int start = 0;
		g.setColor(0);
		for (int i = 0; text != null && i <= text.length(); i++) {
			boolean end = i == text.length() || text.charAt(i) == '\n';
			// A line ends at a newline, at the end of the text, or when the next character would
			// push it past width - 4; the overflowing character starts the next line.
			if (end || font.substringWidth(text, start, i - start + 1) > width - 4) {
				g.drawString(text.substring(start, i), x + 2, top, Graphics.TOP | Graphics.LEFT);
				top += font.getHeight();
				// After a newline the newline is skipped; after an overflow the overflowing
				// character is kept.
				start = end ? i + 1 : i;
			}
		}
	}
}
