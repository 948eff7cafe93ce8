/*
 * Supplies the current and maximum values a progress bar's fill is scaled by.
 */
package com.lzlm.component.model;

import com.lzlm.component.ProgressBarComponent;

public interface ProgressBarModel {
	long getCurrentValue(ProgressBarComponent component);

	long getMaxValue(ProgressBarComponent component);
}
