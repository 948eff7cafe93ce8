/*
 * Plays one animation of an AnimationGroupData: each paint call draws the next frame's image,
 * looked up by name and centred on the given point. An index below zero gives no frames, so
 * nothing is drawn.
 */
package com.ssj.animation;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Animation {
	private String[] frames;
	private Hashtable images;
	private int frame;

	public Animation(int index, AnimationGroupData data, Hashtable images) {
		this.frames = data.getFrames(index);
		this.images = images;
	}

	public String[] getFrames() {
		return frames;
	}

	public void paint(Graphics g, int x, int y) {
		if (frames.length > 0) {
			// The counter advances before the null check, so with three frames it cycles 0, 1, 2,
			// 0, and a frame with no image still uses up its turn.
			Image image = (Image) images.get(frames[frame++ % frames.length]);
			if (image != null) {
				g.drawImage(image, x, y, Graphics.HCENTER | Graphics.VCENTER);
			}
		}
	}
}
