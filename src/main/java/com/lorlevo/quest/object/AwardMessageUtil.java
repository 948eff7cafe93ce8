/*
 * Paints a short rising award message. setText stores rows joined by '$', and clearOffset restarts
 * the animation. Each later paint call draws the rows and then raises them one pixel.
 */
package com.lorlevo.quest.object;

import com.util.text.TextUtil;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

/** Award rows, split at '$', rising for ROW_FRAMES paints from clearOffset on. */
public class AwardMessageUtil {
	private static final int ROW_FRAMES = 60;
	private String text = "";
	/**
	 * Starts at ROW_FRAMES, so nothing paints until clearOffset is called.
	 */
	private int offset = ROW_FRAMES;

	public void init(Hashtable images) throws IOException {
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void clearOffset() {
		offset = 0;
	}

	public void paint(Graphics g, int x, int y) {
		if (offset < ROW_FRAMES) {
			String[] rows = TextUtil.split(text, '$');
			g.setColor(0xc00000);
			for (int i = 0; i < rows.length; i++) {
				// Row i sits i font heights below the first row; at offset 10 every row is drawn
				// 10 pixels above its resting place.
				g.drawString(rows[i], x, y - offset + i * g.getFont().getHeight(), Graphics.TOP | Graphics.HCENTER);
			}
			offset++;
		}
	}
}
