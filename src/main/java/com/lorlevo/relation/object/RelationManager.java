/*
 * Holds the blacklist of names set at login and checks membership by exact, case-sensitive match.
 */
package com.lorlevo.relation.object;

public class RelationManager {
	private static RelationManager instance = new RelationManager();
	/**
	 * Empty until login, so lookups before then return false.
	 */
	private String[] blackList = new String[0];

	public static RelationManager getInstance() {
		return instance;
	}

	public String[] getBlackList() {
		return blackList;
	}

	public void setBlackList(String[] blackList) {
		this.blackList = blackList;
	}

	public boolean isInBlackList(String name) {
		for (int i = 0; i < blackList.length; i++) {
			if (blackList[i].equals(name)) {
				return true;
			}
		}
		return false;
	}
}
