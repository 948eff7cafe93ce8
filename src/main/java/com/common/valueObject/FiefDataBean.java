/*
 * A fief together with its heroes. heroNames and heroValues are parallel arrays indexed by hero
 * position, so views pair names[i] with values[i].
 */
package com.common.valueObject;

public class FiefDataBean {
	private FiefBean fief;
	private String[] heroNames;
	private int[] heroValues;

	public FiefDataBean(FiefBean fief, String[] heroNames, int[] heroValues) {
		this.fief = fief;
		this.heroNames = heroNames;
		this.heroValues = heroValues;
	}

	public FiefBean getFief() {
		return fief;
	}

	public String[] getHeroNames() {
		return heroNames;
	}

	public int[] getHeroValues() {
		return heroValues;
	}
}
