/*
 * Screen showing the VIP level read from VipData when the screen is constructed.
 */
package com.lorlevo.vip.view;

import com.lorlevo.vip.object.VipData;
import com.lorlevo.view.ScreenView;

public class VipView extends ScreenView {
	public VipView() {
		super("VIP", "VIP等级: " + VipData.getInstance().getLevel());
	}
}
