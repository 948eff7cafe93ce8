/*
 * Builds a new ItemType on each call from the text keyed item. plus the id. The item counts as a
 * chest when the lookup for chest. plus the id returns non-null.
 */
package com.lorlevo.item.object;

import com.framework.load.Load;

public class ItemTypeManager {
	private static ItemTypeManager instance = new ItemTypeManager();

	public static ItemTypeManager getInstance() {
		return instance;
	}

	public ItemType getType(int id) {
		return new ItemType(Load.getInstance().getText("item." + id), Load.getInstance().getText("chest." + id) != null);
	}
}
