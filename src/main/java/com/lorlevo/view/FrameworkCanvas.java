/*
 * Full-screen canvas that keeps a stack of views. Only the top view gets update and touch input,
 * while paint draws every view from bottom to top over white. A thread started in the constructor
 * runs queued tasks, updates the top view and repaints, about RATE times per second.
 */
package com.lorlevo.view;

import com.lorlevo.RunnableHandler;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class FrameworkCanvas extends Canvas implements Runnable {
	private static final int RATE = 20;
	private Vector views = new Vector();

	public FrameworkCanvas() {
		setFullScreenMode(true);
		new Thread(this).start();
	}

	public void addView(DefaultView view) {
		// build runs before the view joins the stack, so init already sees the parent while the
		// view is not yet current.
		view.build(this);
		views.addElement(view);
	}

	public void push(DefaultView view) {
		addView(view);
	}

	public void removeView(DefaultView view) {
		views.removeElement(view);
		view.release();
	}

	public DefaultView getCurrentView() {
		return views.isEmpty() ? null : (DefaultView) views.lastElement();
	}

	public int getRate() {
		return RATE;
	}

	public void run() {
		while (true) {
			RunnableHandler.getInstance().runQueue();
			if (getCurrentView() != null) {
				getCurrentView().update();
			}
			repaint();
			try {
				// 1000 / 20 gives 50 ms sleeps; an interrupt ends the loop and the thread.
				Thread.sleep(1000 / RATE);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Paints from a copy, so views removed during painting do not disturb the loop.
		Object[] list = new Object[views.size()];
		views.copyInto(list);
		for (int i = 0; i < list.length; i++) {
			((DefaultView) list[i]).paint(g);
		}
	}

	public void pointerPressed(final int x, final int y) {
		RunnableHandler.getInstance().InvokeLater(new Runnable() {
			public void run() {
				DefaultView view = getCurrentView();
				if (view != null) {
					view.pressOn(view.getUI().getComponentAt(x, y));
				}
			}
		});
	}
}
