/*
 * Supplies the text a TextComponent paints instead of its label.
 */
package com.lzlm.component.model;

import com.lzlm.component.TextComponent;

public interface TextModel {
	String getText(TextComponent text);
}
