/*
 * Supplies the string a NumberComponent paints instead of its label.
 */
package com.lzlm.component.model;

import com.lzlm.component.NumberComponent;

public interface NumberModel {
	String getValue(NumberComponent component);
}
