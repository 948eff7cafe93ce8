/*
 * Event carrying one flag that tells whether an activity is finished; FuncViewManager keeps a
 * matching flag.
 */
package com.common.events;

public class ActivityUpdate {
	private boolean finished;

	public ActivityUpdate(boolean finished) {
		this.finished = finished;
	}

	public boolean isFinished() {
		return finished;
	}
}
