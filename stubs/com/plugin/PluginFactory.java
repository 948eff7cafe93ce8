/** Stand-in for the payment and SNS platform's entry point (see Plugin). */
package com.plugin;

public class PluginFactory {
	private static Plugin plugin = new Plugin();

	public static Plugin getPlugin() {
		return plugin;
	}
}
