/*
 * Looks up a nation's flag text from the loaded text resources under the key "nation." followed by
 * the id.
 */
package com.lorlevo.nation.object;

import com.framework.load.Load;

public class NationInfo {
	private static NationInfo instance = new NationInfo();

	public static NationInfo getInstance() {
		return instance;
	}

	public String getFlag(int nationId) {
		return Load.getInstance().getText("nation." + nationId);
	}
}
