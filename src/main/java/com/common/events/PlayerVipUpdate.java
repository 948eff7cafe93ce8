/*
 * Event wrapping a VipBean that holds the player's new VIP level.
 */
package com.common.events;

import com.common.valueObject.VipBean;

public class PlayerVipUpdate {
	private VipBean vipInfo;

	public PlayerVipUpdate(VipBean vipInfo) {
		this.vipInfo = vipInfo;
	}

	public VipBean getVipInfo() {
		return vipInfo;
	}
}
