/*
 * Keeps one shared list of client event handlers and broadcasts each event to all of them.
 * Delivery is deferred: fire queues a task on RunnableHandler, so handlers run only when that
 * queue is drained.
 */
package com.codeSmith;

import com.lorlevo.RunnableHandler;
import com.lorlevo.net.ClientEventHandler;

import java.util.Vector;

public class EventHandlerManager {
	private static EventHandlerManager instance = new EventHandlerManager();
	private Vector handlers = new Vector();

	public static EventHandlerManager getInstance() {
		return instance;
	}

	public void addHandler(ClientEventHandler handler) {
		handlers.addElement(handler);
	}

	public void removeHandler(ClientEventHandler handler) {
		handlers.removeElement(handler);
	}

	public void fire(final int type, final Object message) {
		RunnableHandler.getInstance().InvokeLater(new Runnable() {
			public void run() {
				// Copying the list before dispatch lets a handler remove itself during handle, as
				// the login handler does, without shifting the Vector under the loop and skipping
				// the next handler.
				Object[] list = new Object[handlers.size()];
				handlers.copyInto(list);
				for (int i = 0; i < list.length; i++) {
					((ClientEventHandler) list[i]).handle(type, message);
				}
			}
		});
	}
}
