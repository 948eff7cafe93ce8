/*
 * Caches loaded resources by key: animation data by path, images by name under the group path, and
 * texts from one properties file under the language path. A repeat request returns the cached
 * object. release drops the images whose names are keys of the table passed in.
 */
package com.framework.load;

import com.lorlevo.GameMIDlet;
import com.ssj.animation.AnimationGroupData;
import com.util.properties.Properties;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class Load {
	private static Load instance = new Load();
	private Hashtable animations = new Hashtable();
	private Hashtable images = new Hashtable();
	/**
	 * Loaded on the first getText call and then kept for later calls.
	 */
	private Properties table;

	public static Load getInstance() {
		return instance;
	}

	public AnimationGroupData getAni(String path) {
		AnimationGroupData data = (AnimationGroupData) animations.get(path);
		if (data == null) {
			data = new AnimationGroupData(path);
			animations.put(path, data);
		}
		return data;
	}

	public Image getImage(String name) {
		Image image = (Image) images.get(name);
		if (image == null) {
			try {
				// For example, the name "btn" loads /res/btn.png. On IOException nothing is cached
				// and null is returned, so the next call tries again.
				image = Image.createImage(GameMIDlet.getGroupPath() + name + ".png");
				images.put(name, image);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return image;
	}

	/**
	 * Only images are evicted; cached animations and the text table stay in memory.
	 */
	public void release(Hashtable used) {
		for (Enumeration e = used.keys(); e.hasMoreElements();) {
			images.remove(e.nextElement());
		}
	}

	public String getText(String key) {
		try {
			if (table == null) {
				table = Properties.create(GameMIDlet.getLanguagePath() + "table.properties", "utf-8");
			}
			return table.getProperties(key);
		} catch (IOException e) {
			e.printStackTrace();
			// When the file can't be read, the key itself is returned and table stays null, so the
			// next call tries to load it again.
			return key;
		}
	}
}
