/*
 * Base view. build binds it to a canvas, loads the layout file named by ui from the group path,
 * and then calls init and loadResources. paint, input and release are hooks for subclasses.
 * getParent and getUI are null until build has run.
 */
package com.lorlevo.view;

import com.lorlevo.GameMIDlet;
import com.lzlm.component.Component;
import com.lzlm.component.UI;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

public class DefaultView {
	private String ui;
	private UI layout;
	private FrameworkCanvas parent;
	private Hashtable images = new Hashtable();

	public DefaultView(String ui) {
		this.ui = ui;
	}

	void build(FrameworkCanvas parent) {
		this.parent = parent;
		try {
			layout = new UI(GameMIDlet.getGroupPath() + ui + ".ui");
		} catch (IOException e) {
			// A missing or unreadable layout file stops the build with an unchecked exception.
			throw new IllegalStateException(e.getMessage());
		}
		init(layout, images, parent.getWidth(), parent.getHeight());
		loadResources();
	}

	public FrameworkCanvas getParent() {
		return parent;
	}

	public UI getUI() {
		return layout;
	}

	public Hashtable getImages() {
		return images;
	}

	protected void init(UI ui, Hashtable images, int width, int height) {
	}

	protected void loadResources() {
	}

	protected void update() {
	}

	protected void paint(Graphics g) {
		layout.paint(g);
	}

	protected void pressOn(Object obj) {
		// A component labeled 返回 closes this view. Any other press, including a press that hits no
		// component, goes to touchAction.
		if (obj instanceof Component && "返回".equals(((Component) obj).getLabel())) {
			parent.removeView(this);
		} else {
			touchAction(obj);
		}
	}

	protected void touchAction(Object object) {
	}

	protected void release() {
		releaseResources();
	}

	protected void releaseResources() {
	}
}
