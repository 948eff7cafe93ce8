/*
 * Time and number formatting for display.
 */
package com.lorlevo.util;

public class StringUtil {
	public static String getTime(long seconds) {
		// 3725 seconds gives 01:02:05; hours do not wrap, so 360000 gives 100:00:00.
		return twoDigits(seconds / 3600) + ":" + twoDigits(seconds / 60 % 60) + ":" + twoDigits(seconds % 60);
	}

	private static String twoDigits(long value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}

	public static String getNum(long value) {
		// Values below 100000 are shown as is; 123456 gives 12万.
		return value < 100000 ? String.valueOf(value) : value / 10000 + "万";
	}
}
