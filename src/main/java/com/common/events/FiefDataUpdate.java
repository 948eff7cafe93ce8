/*
 * Event delivering a fresh array of fief data, the same shape that FieldManager.setFields takes.
 */
package com.common.events;

import com.common.valueObject.FiefDataBean;

public class FiefDataUpdate {
	private FiefDataBean[] fiefs;

	public FiefDataUpdate(FiefDataBean[] fiefs) {
		this.fiefs = fiefs;
	}

	public FiefDataBean[] getFiefs() {
		return fiefs;
	}
}
