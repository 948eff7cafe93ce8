/*
 * Generic pair of two ints, an id and a value, used for lists such as rooms and equipment.
 */
package com.common.valueObject;

public class KeyValueBean {
	private int id;
	private int value;

	public KeyValueBean(int id, int value) {
		this.id = id;
		this.value = value;
	}

	public int getId() {
		return id;
	}

	public int getValue() {
		return value;
	}
}
