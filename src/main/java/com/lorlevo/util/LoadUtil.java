/*
 * Loads each frame image of an animation into a shared table keyed by frame name. Names already
 * present are skipped, so each image is fetched once; a null animation does nothing.
 */
package com.lorlevo.util;

import com.framework.load.Load;
import com.ssj.animation.Animation;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class LoadUtil {
	public static void loadAnimationResources(Animation animation, Hashtable images) {
		for (int i = 0; animation != null && i < animation.getFrames().length; i++) {
			String name = animation.getFrames()[i];
			Image image = images.containsKey(name) ? null : Load.getInstance().getImage(name);
			if (image != null) {
				images.put(name, image);
			}
		}
	}
}
