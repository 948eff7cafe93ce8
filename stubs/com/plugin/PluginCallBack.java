package com.plugin;

/** Stand-in for the payment platform's callback (see Plugin). */
public interface PluginCallBack {
	void success(String message);

	void fail(String message);
}
