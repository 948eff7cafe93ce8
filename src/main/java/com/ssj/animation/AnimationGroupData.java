/*
 * Reads animations from a UTF-8 resource, one line each: a name followed by space-separated image
 * names. Names and frames are kept in parallel vectors, indexed by getAnimationIndex. A missing
 * resource is printed and leaves the group empty.
 */
package com.ssj.animation;

import com.util.text.TextUtil;

import java.io.IOException;
import java.util.Vector;

public class AnimationGroupData {
	private Vector names = new Vector();
	private Vector frames = new Vector();

	public AnimationGroupData(String path) {
		try {
			String[] lines = TextUtil.readLines(path, "utf-8");
			for (int i = 0; i < lines.length; i++) {
				String[] line = TextUtil.split(lines[i].trim(), ' ');
				// A blank line still adds an entry, because splitting empty text gives one empty
				// name and zero frames.
				String[] images = new String[line.length - 1];
				System.arraycopy(line, 1, images, 0, images.length);
				names.addElement(line[0]);
				frames.addElement(images);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int getAnimationIndex(String name) {
		return names.indexOf(name);
	}

	String[] getFrames(int index) {
		return index < 0 ? new String[0] : (String[]) frames.elementAt(index);
	}
}
