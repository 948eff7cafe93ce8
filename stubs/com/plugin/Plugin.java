/**
 * Stand-in for the phone platform's payment and SNS plugin. Billing is set up but never paid: each
 * payment answers fail on a thread of its own, as the platform would. SNS is supported; its logo is
 * a blank placeholder image, and toSNS only reports that it was asked.
 */
package com.plugin;

import java.io.InputStream;

public class Plugin {
	private PluginCallBack callBack;
	public int snsRequests;

	public void setCallBack(PluginCallBack callBack) {
		this.callBack = callBack;
	}

	public boolean isInitJodoPay() {
		return true;
	}

	public void setRoleData(boolean created, String server, String roleId, String account, String name, int level) {
	}

	public void pay(final int amount) {
		new Thread() {
			public void run() {
				callBack.fail("支付未完成: " + amount + "元");
			}
		}.start();
	}

	public boolean isSupportSNS() {
		return true;
	}

	public void toSNS() {
		snsRequests++;
		System.out.println("platform: SNS community asked for");
	}

	public InputStream getSNSLogo() {
		return getClass().getResourceAsStream("/res/blank.png");
	}
}
