/*
 * Keeps the player's fief data and the id of the last fief. getSortFields returns a new array
 * ordered by fief id, getField searches linearly, and getAllBattleValue sums the hero values of
 * the last fief.
 */
package com.lorlevo.building.object;

import com.common.valueObject.FiefDataBean;

public class FieldManager {
	private static FieldManager instance = new FieldManager();
	private FiefDataBean[] fields = new FiefDataBean[0];
	private int lastId;

	public static FieldManager getInstance() {
		return instance;
	}

	public FiefDataBean[] getFields() {
		return fields;
	}

	public void setFields(FiefDataBean[] fields) {
		this.fields = fields;
	}

	public FiefDataBean[] getSortFields() {
		FiefDataBean[] sorted = new FiefDataBean[fields.length];
		for (int i = 0; i < fields.length; i++) {
			int at = i;
			// Insertion sort into the new array, shifting larger ids to the right: ids 7, 3, 5
			// become 3, 5, 7. Equal ids keep their input order because the compare is strict.
			for (; at > 0 && sorted[at - 1].getFief().getFiefId() > fields[i].getFief().getFiefId(); at--) {
				sorted[at] = sorted[at - 1];
			}
			sorted[at] = fields[i];
		}
		return sorted;
	}

	public FiefDataBean getField(int id) {
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].getFief().getFiefId() == id) {
				return fields[i];
			}
		}
		return null;
	}

	public int getLastId() {
		return lastId;
	}

	public void setLastId(int lastId) {
		this.lastId = lastId;
	}

	public int getAllBattleValue() {
		// If lastId names no fief, getField returns null and this line throws.
		int[] values = getField(lastId).getHeroValues();
		int sum = 0;
		for (int i = 0; i < values.length; i++) {
			sum += values[i];
		}
		return sum;
	}
}
