/*
 * Wraps the guide animation from the group's icon.bin. init builds it, loadResources pulls its
 * frame images into the shared table, and paint draws it at a point.
 */
package com.lorlevo.quest.object;

import com.framework.load.Load;
import com.lorlevo.GameMIDlet;
import com.lorlevo.util.LoadUtil;
import com.ssj.animation.Animation;
import com.ssj.animation.AnimationGroupData;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

public class GetQuestAwardUtil {
	private Animation guide;

	public void init(Hashtable images) throws IOException {
		AnimationGroupData data = Load.getInstance().getAni(GameMIDlet.getGroupPath() + "icon.bin");
		guide = new Animation(data.getAnimationIndex("guide"), data, images);
	}

	public void loadResources(Hashtable images) {
		LoadUtil.loadAnimationResources(guide, images);
	}

	public void paint(Graphics g, int x, int y) {
		// init must run first, since guide stays null until then.
		guide.paint(g, x, y);
	}
}
