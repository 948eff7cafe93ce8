/*
 * Response that carries battle report text as an array of strings, on top of the shared ok flag
 * and error message.
 */
package com.common.controller.battle;

import com.common.controller.common.CommonResponse;

public class BattleReportResponse extends CommonResponse {
	private String[] contents;

	public BattleReportResponse(String[] contents) {
		this.contents = contents;
	}

	public String[] getContents() {
		return contents;
	}
}
