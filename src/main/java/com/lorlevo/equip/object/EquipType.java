/*
 * Equipment type that wraps an ItemType holding its name and chest flag.
 */
package com.lorlevo.equip.object;

import com.lorlevo.item.object.ItemType;

public class EquipType {
	private ItemType bean;

	public EquipType(ItemType bean) {
		this.bean = bean;
	}

	public ItemType getBean() {
		return bean;
	}
}
