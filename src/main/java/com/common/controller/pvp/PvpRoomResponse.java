/*
 * Response listing PVP rooms, each as a KeyValueBean id and value pair, alongside the common ok
 * flag and error field.
 */
package com.common.controller.pvp;

import com.common.controller.common.CommonResponse;
import com.common.valueObject.KeyValueBean;

public class PvpRoomResponse extends CommonResponse {
	private KeyValueBean[] rooms;

	public PvpRoomResponse(KeyValueBean[] rooms) {
		this.rooms = rooms;
	}

	public KeyValueBean[] getRooms() {
		return rooms;
	}
}
