/*
 * Lists PVP rooms, one line per room, with the id and player count taken from each KeyValueBean's
 * id and value.
 */
package com.lorlevo.pvp.view;

import com.common.controller.pvp.PvpRoomResponse;
import com.common.valueObject.KeyValueBean;
import com.lorlevo.view.ScreenView;

public class PVPRoomListView extends ScreenView {
	public PVPRoomListView(PvpRoomResponse response) {
		super("PVP房间", rows(response.getRooms()));
	}

	private static String rows(KeyValueBean[] rooms) {
		StringBuffer buf = new StringBuffer();
		// An empty array yields an empty text.
		for (int i = 0; i < rooms.length; i++) {
			buf.append("房间").append(rooms[i].getId()).append("  人数 ").append(rooms[i].getValue()).append('\n');
		}
		return buf.toString();
	}
}
