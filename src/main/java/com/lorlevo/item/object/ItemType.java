/*
 * Item type name plus whether it is a chest; ItemStorageView uses the flag to offer an open
 * action.
 */
package com.lorlevo.item.object;

public class ItemType {
	private String name;
	private boolean chest;

	public ItemType(String name, boolean chest) {
		this.name = name;
		this.chest = chest;
	}

	public String getName() {
		return name;
	}

	public boolean isChest() {
		return chest;
	}
}
