/*
 * Callback through which a fief list hands back the fief the player picked.
 */
package com.lorlevo.building.view;

import com.common.valueObject.FiefDataBean;

public interface FieldListModel {
	void enterTo(FiefDataBean fiefData);
}
