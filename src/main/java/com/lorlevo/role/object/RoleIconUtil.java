/*
 * Builds a head icon animation for an icon id from the group's icon.bin by picking the animation
 * named "head" plus the id.
 */
package com.lorlevo.role.object;

import com.framework.load.Load;
import com.lorlevo.GameMIDlet;
import com.ssj.animation.Animation;
import com.ssj.animation.AnimationGroupData;

import java.util.Hashtable;

public class RoleIconUtil {
	private static RoleIconUtil instance = new RoleIconUtil();

	public static RoleIconUtil getInstance() {
		return instance;
	}

	public Animation getIcon(int iconId, Hashtable images) {
		AnimationGroupData data = Load.getInstance().getAni(GameMIDlet.getGroupPath() + "icon.bin");
		// Id 3 selects animation head3; each call makes a new Animation.
		return new Animation(data.getAnimationIndex("head" + iconId), data, images);
	}
}
