/*
 * Answers whether the given check box is selected.
 */
package com.lzlm.component.model;

import com.lzlm.component.CheckBoxComponent;

public interface CheckBoxModel {
	boolean isSelect(CheckBoxComponent checkBox);
}
