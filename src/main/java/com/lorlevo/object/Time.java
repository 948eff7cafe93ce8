/*
 * Server clock estimated as device time plus a stored offset.
 */
package com.lorlevo.object;

public class Time {
	private static Time instance = new Time();
	private long offset;

	public static Time getInstance() {
		return instance;
	}

	public void setServerTime(long serverTime) {
		// Server 10000 and device 9000 give an offset of 1000; before any call the offset is 0.
		offset = serverTime - System.currentTimeMillis();
	}

	public long currentTimeMills() {
		return System.currentTimeMillis() + offset;
	}
}
