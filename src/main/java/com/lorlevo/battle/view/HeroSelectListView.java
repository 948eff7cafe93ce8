/*
 * Lists the heroes of the mission's target fief. Choosing one shows a loading view and sends the
 * join request. The response handler closes the loading view and this list, then shows either a
 * success line or the server's error text.
 */
package com.lorlevo.battle.view;

import com.common.controller.common.CommonResponse;
import com.lorlevo.battle.object.mission.JoinStationBattleMission;
import com.lorlevo.net.ClientEventHandler;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lorlevo.view.ScreenView;

public class HeroSelectListView extends ScreenView {
	private JoinStationBattleMission mission;

	public HeroSelectListView(JoinStationBattleMission mission) {
		super("screen", "选择将领", mission.getField().getFief().getFiefName(), mission.getField().getHeroNames());
		this.mission = mission;
		handler = new ClientEventHandler() {
			public void onBattleJoinStationBattleRes(CommonResponse response) {
				// Order matters: the loading view is the current view and must be removed before
				// this list.
				getParent().removeView(getParent().getCurrentView());
				getParent().removeView(HeroSelectListView.this);
				getParent().addView(new InfoDialogView(response.get_ok() == 1 ? "已派出将领驻守" : response.get_errorMsg()));
			}
		};
	}

	protected void choose(int index) {
		getParent().addView(new LoadingView());
		mission.join(index);
	}
}
