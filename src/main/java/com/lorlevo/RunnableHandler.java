/*
 * FIFO queue of deferred tasks. InvokeLater appends a task, and runQueue runs tasks in order until
 * the queue is empty, including any task that a running task adds.
 */
package com.lorlevo;

import java.util.Vector;

public class RunnableHandler {
	private static RunnableHandler instance = new RunnableHandler();
	private Vector queue = new Vector();

	public static RunnableHandler getInstance() {
		return instance;
	}

	public void InvokeLater(Runnable runnable) {
		queue.addElement(runnable);
	}

	public void runQueue() {
		while (!queue.isEmpty()) {
			Runnable runnable = (Runnable) queue.firstElement();
			queue.removeElementAt(0);
			runnable.run();
		}
	}
}
