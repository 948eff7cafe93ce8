/*
 * Singleton holding the current player's bean and the item counts, both fed by GameNet.
 */
package com.lorlevo.player;

import com.common.valueObject.PlayerBean;
import com.common.valueObject.PlayerItem;

import java.util.Hashtable;

public class Player {
	private static Player instance = new Player();
	private PlayerBean bean;
	/**
	 * Maps an Integer item id to an Integer held count.
	 */
	private Hashtable items = new Hashtable();

	public static Player getInstance() {
		return instance;
	}

	public PlayerBean getBean() {
		return bean;
	}

	public void setBean(PlayerBean bean) {
		this.bean = bean;
	}

	public boolean isCanChangeName() {
		return bean.isCanChangeName();
	}

	public Hashtable getItems() {
		return items;
	}

	public void addItems(PlayerItem[] list) {
		// A null list adds nothing.
		for (int i = 0; list != null && i < list.length; i++) {
			addItem(list[i].getItemId(), list[i].getCount());
		}
	}

	public void addItem(int itemId, int count) {
		Integer held = (Integer) items.get(new Integer(itemId));
		// An absent id counts as 0, and counts accumulate: holding 2 and adding -1 leaves 1.
		items.put(new Integer(itemId), new Integer((held == null ? 0 : held.intValue()) + count));
	}
}
