/*
 * Supplies the content a TextFieldComponent paints over its white box.
 */
package com.lzlm.component.model;

import com.lzlm.component.TextFieldComponent;

public interface TextFieldModel {
	String getContent(TextFieldComponent field);
}
