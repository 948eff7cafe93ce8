/*
 * Shared response status: _ok starts at 1 and fail sets it to 0 and stores the message; fail
 * returns this, so a failed response can be built and returned in one expression.
 */
package com.common.controller.common;

public class CommonResponse {
	private int _ok = 1;
	private String _errorMsg;

	public int get_ok() {
		return _ok;
	}

	public String get_errorMsg() {
		return _errorMsg;
	}

	public CommonResponse fail(String errorMsg) {
		_ok = 0;
		_errorMsg = errorMsg;
		return this;
	}
}
