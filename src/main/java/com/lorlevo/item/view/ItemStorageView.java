/*
 * Storage screen listing the player's items with their counts as text, plus one open option per
 * chest item. The chest ids are collected while the option labels are computed, before super runs,
 * so a fresh Vector passes through the private constructor and is stored afterward. Option index i
 * opens chests[i].
 */
package com.lorlevo.item.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.item.object.ItemTypeManager;
import com.lorlevo.player.Player;
import com.lorlevo.view.LoadingView;
import com.lorlevo.view.ScreenView;

import java.util.Enumeration;
import java.util.Vector;

public class ItemStorageView extends ScreenView {
	private Vector chests;

	public ItemStorageView() {
		this(new Vector());
	}

	private ItemStorageView(Vector chests) {
		super("screen", "宝库", null, chestNames(chests));
		this.chests = chests;
	}

	private static String[] chestNames(Vector chests) {
		// Every chest id in the item map gets an option here, whatever its count, while getText
		// below skips zero counts.
		for (Enumeration e = Player.getInstance().getItems().keys(); e.hasMoreElements();) {
			Integer id = (Integer) e.nextElement();
			if (ItemTypeManager.getInstance().getType(id.intValue()).isChest()) {
				chests.addElement(id);
			}
		}
		String[] names = new String[chests.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = "打开" + ItemTypeManager.getInstance().getType(((Integer) chests.elementAt(i)).intValue()).getName();
		}
		return names;
	}

	protected String getText() {
		StringBuffer buf = new StringBuffer();
		for (Enumeration e = Player.getInstance().getItems().keys(); e.hasMoreElements();) {
			Integer id = (Integer) e.nextElement();
			// The count is read from the map for each key; entries at zero or below are left out
			// of the text.
			int count = ((Integer) Player.getInstance().getItems().get(id)).intValue();
			if (count > 0) {
				buf.append(ItemTypeManager.getInstance().getType(id.intValue()).getName()).append(" x").append(count).append('\n');
			}
		}
		return buf.toString();
	}

	protected void choose(int index) {
		getParent().addView(new LoadingView());
		GameMIDlet.getGameNet().getFactory().item_openCard(((Integer) chests.elementAt(index)).intValue());
	}
}
