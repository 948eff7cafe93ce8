/** Stand-in for the payment platform's callback (see Plugin). */
package com.plugin;

public interface PluginCallBack {
	void success(String message);

	void fail(String message);
}
