/*
 * Makes a layout button paint an animation centered in its bounds instead of text. The animation's
 * frame images are loaded into the shared table first.
 */
package com.lorlevo.util;

import com.lorlevo.view.DefaultView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.Component;
import com.lzlm.component.UI;
import com.lzlm.component.model.ButtonModel;
import com.ssj.animation.Animation;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

public class IconUtil {
	public static void setToPaint(Hashtable images, UI ui, Animation animation, DefaultView view) {
		// Uses the button labeled 头像 by default.
		setToPaint(images, ui, "头像", animation, view);
	}

	public static void setToPaint(Hashtable images, UI ui, String label, final Animation animation, DefaultView view) {
		LoadUtil.loadAnimationResources(animation, images);
		((ButtonComponent) ui.getComponent(label)).setModel(new ButtonModel() {
			public void paintOnComponent(Component component, boolean focus, Graphics g, int x, int y, int width, int height) {
				animation.paint(g, x + width / 2, y + height / 2);
			}

			public String getButtonText(ButtonComponent component) {
				// Null text makes ButtonComponent draw no label over the animation.
				return null;
			}
		});
	}
}
