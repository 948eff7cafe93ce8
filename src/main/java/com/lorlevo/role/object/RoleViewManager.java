/*
 * Opens a role screen with name, level, experience as current/needed, rank and VIP level. The
 * values are read from Player and VipData when the screen opens; the tab is ignored.
 */
package com.lorlevo.role.object;

import com.common.valueObject.PlayerBean;
import com.lorlevo.player.Player;
import com.lorlevo.vip.object.VipData;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class RoleViewManager {
	private static RoleViewManager instance = new RoleViewManager();

	public static RoleViewManager getInstance() {
		return instance;
	}

	public void open(FrameworkCanvas parent, int tab) {
		PlayerBean bean = Player.getInstance().getBean();
		parent.addView(new ScreenView("角色", bean.getPlayerName() + "\n等级: " + bean.getLevel() + "\n经验: " + bean.getCurrExp() + "/" + bean.getNeedExp() + "\n排名: " + bean.getRank() + "\nVIP: " + VipData.getInstance().getLevel()));
	}
}
