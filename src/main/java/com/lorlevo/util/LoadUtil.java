package com.lorlevo.util;

import com.framework.load.Load;
import com.ssj.animation.Animation;

import java.util.Hashtable;

public class LoadUtil {
	public static void loadAnimationResources(Animation animation, Hashtable images) {
		for (int i = 0; animation != null && i < animation.getFrames().length; i++) {
			String name = animation.getFrames()[i];
			if (!images.containsKey(name) && Load.getInstance().getImage(name) != null) {
				images.put(name, Load.getInstance().getImage(name));
			}
		}
	}
}
