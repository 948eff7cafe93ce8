/*
 * Builds a new EquipType on each call from the text keyed equip. plus the id, marked as not a
 * chest; nothing is cached.
 */
package com.lorlevo.equip.object;

import com.framework.load.Load;
import com.lorlevo.item.object.ItemType;

public class EquipManager {
	private static EquipManager instance = new EquipManager();

	public static EquipManager getInstance() {
		return instance;
	}

	public EquipType getType(int id) {
		return new EquipType(new ItemType(Load.getInstance().getText("equip." + id), false));
	}
}
