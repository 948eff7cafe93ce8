/*
 * Builds a plain-text battle situation screen from BattleSituationManager. It writes one line per
 * alarm naming the attacker and the target fief, then one line per march showing its type number.
 * The tab argument does not change the output.
 */
package com.lorlevo.battle.object;

import com.common.valueObject.BattleStationBean;
import com.common.valueObject.MarchBean;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class BattleSituationViewManager {
	private static BattleSituationViewManager instance = new BattleSituationViewManager();

	public static BattleSituationViewManager getInstance() {
		return instance;
	}

	public void switchTo(FrameworkCanvas parent, int tab) {
		StringBuffer buf = new StringBuffer();
		BattleStationBean[] alarms = BattleSituationManager.getInstance().getAlarmStationBean();
		for (int i = 0; i < alarms.length; i++) {
			// Each alarm needs a non-null startPlayer and a target with a fief, or this chain
			// throws.
			buf.append("警报: ").append(alarms[i].getStartPlayer().getPlayerName()).append(" 攻 ")
				.append(alarms[i].getTarget().getFief().getFiefName()).append('\n');
		}
		MarchBean[] marches = BattleSituationManager.getInstance().getMilitarySituation();
		for (int i = 0; i < marches.length; i++) {
			buf.append("行军(").append(marches[i].getType()).append(")\n");
		}
		parent.addView(new ScreenView("军情", buf.toString()));
	}
}
