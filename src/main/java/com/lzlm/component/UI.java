/*
 * Builds a screen from a layout resource, one component per non-blank trimmed line. Each component
 * is kept in load order for painting and in a label table for lookup. Later lines paint on top,
 * and getComponentAt scans backwards, so the topmost enabled, shown button under the point wins. A
 * parent is resolved through the table while loading, so it must be on an earlier line; otherwise
 * the parent is null.
 */
package com.lzlm.component;

import com.util.text.TextUtil;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** A layout resource, a line a component: "type label x y width height [parent label]"; type com is a container. */
public class UI {
	private Vector components = new Vector();
	private Hashtable table = new Hashtable();

	public UI(String path) throws IOException {
		String[] lines = TextUtil.readLines(path, "utf-8");
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].trim().length() > 0) {
				add(lines[i].trim());
			}
		}
	}

	public Component add(String line) {
		String[] f = TextUtil.split(line, ' ');
		Component c;
		try {
			// A type such as Text resolves to com.lzlm.component.TextComponent. A missing class, a
			// failed instantiation or a wrong type becomes an IllegalArgumentException that
			// carries the line.
			c = "com".equals(f[0]) ? new Component() : (Component) Class.forName("com.lzlm.component." + f[0] + "Component").newInstance();
		} catch (Exception e) {
			throw new IllegalArgumentException(line);
		}
		c.label = f[1];
		c.x = Integer.parseInt(f[2]);
		c.y = Integer.parseInt(f[3]);
		c.width = Integer.parseInt(f[4]);
		c.height = Integer.parseInt(f[5]);
		c.parent = f.length > 6 ? getComponent(f[6]) : null;
		components.addElement(c);
		// A repeated label replaces the earlier entry in the table, but both components stay in
		// the paint list.
		table.put(c.label, c);
		return c;
	}

	public Component getComponent(String label) {
		return (Component) table.get(label);
	}

	public void paint(Graphics g) {
		for (int i = 0; i < components.size(); i++) {
			Component c = (Component) components.elementAt(i);
			if (c.isShown()) {
				c.paint(g);
			}
		}
	}

	public Component getComponentAt(int x, int y) {
		for (int i = components.size() - 1; i >= 0; i--) {
			Component c = (Component) components.elementAt(i);
			if (c instanceof ButtonComponent && ((ButtonComponent) c).enable && c.isShown()
				&& x >= c.x && y >= c.y && x < c.x + c.width && y < c.y + c.height) {
				return c;
			}
		}
		return null;
	}
}
