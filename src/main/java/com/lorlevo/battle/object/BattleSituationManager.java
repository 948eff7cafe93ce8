/*
 * Holds the latest battle alarms and marches, plus two queues: report ids to be consumed in order,
 * and alarms not yet shown. set replaces the alarm and march arrays but appends to both queues, so
 * repeated calls add up entries. takeReport and takeNewAlarm each remove the element they return.
 */
package com.lorlevo.battle.object;

import com.common.valueObject.BattleStationBean;
import com.common.valueObject.MarchBean;

import java.util.Vector;

public class BattleSituationManager {
	private static BattleSituationManager instance = new BattleSituationManager();
	private BattleStationBean[] alarms = new BattleStationBean[0];
	private MarchBean[] marches = new MarchBean[0];
	private Vector reports = new Vector();
	private Vector newAlarms = new Vector();

	public static BattleSituationManager getInstance() {
		return instance;
	}

	/**
	 * Both arrays must be non-null; an empty array adds nothing.
	 */
	public void set(BattleStationBean[] alarms, MarchBean[] marches, int[] reports) {
		this.alarms = alarms;
		this.marches = marches;
		for (int i = 0; i < alarms.length; i++) {
			newAlarms.addElement(alarms[i]);
		}
		for (int i = 0; i < reports.length; i++) {
			this.reports.addElement(new Integer(reports[i]));
		}
	}

	public BattleStationBean[] getAlarmStationBean() {
		return alarms;
	}

	public MarchBean[] getMilitarySituation() {
		return marches;
	}

	public boolean hasReport() {
		return !reports.isEmpty();
	}

	public int takeReport() {
		if (reports.isEmpty()) {
			// -1 signals an empty queue; hasReport tells this apart before the call.
			return -1;
		}
		Integer id = (Integer) reports.firstElement();
		reports.removeElementAt(0);
		return id.intValue();
	}

	public boolean hasAlarm() {
		return !newAlarms.isEmpty();
	}

	/**
	 * Returns the alarm with the largest startTime. On a tie the earlier one wins because the
	 * compare is strict: start times 5, 9, 9 return the first 9. Returns null when no alarms are
	 * queued.
	 */
	public BattleStationBean takeNewAlarm() {
		BattleStationBean newest = null;
		for (int i = 0; i < newAlarms.size(); i++) {
			BattleStationBean bean = (BattleStationBean) newAlarms.elementAt(i);
			if (newest == null || bean.getStartTime() > newest.getStartTime()) {
				newest = bean;
			}
		}
		newAlarms.removeElement(newest);
		return newest;
	}
}
