/*
 * Wraps one station alarm so that a hero picker can show the target fief's heroes and send the
 * join request with the station id, fief id and chosen hero index.
 */
package com.lorlevo.battle.object.mission;

import com.common.valueObject.BattleStationBean;
import com.common.valueObject.FiefDataBean;
import com.lorlevo.GameMIDlet;
import com.lorlevo.building.object.FieldManager;

public class JoinStationBattleMission {
	private BattleStationBean station;

	public JoinStationBattleMission(Object owner, BattleStationBean station, boolean attack) {
		this.station = station;
	}

	public FiefDataBean getField() {
		// Returns FieldManager's current copy of the target fief, or null if that fief is not in
		// its list.
		return FieldManager.getInstance().getField(station.getTarget().getFief().getFiefId());
	}

	public void join(int hero) {
		GameMIDlet.getGameNet().getFactory().battle_joinStationBattle(station.getStationId(), station.getTarget().getFief().getFiefId(), hero);
	}
}
