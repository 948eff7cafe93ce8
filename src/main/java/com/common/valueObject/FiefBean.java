/*
 * Identity of a fief: numeric id, display name and the id of its city. FieldManager looks fiefs up
 * by fiefId.
 */
package com.common.valueObject;

public class FiefBean {
	private int fiefId;
	private String fiefName;
	private int cityId;

	public FiefBean(int fiefId, String fiefName, int cityId) {
		this.fiefId = fiefId;
		this.fiefName = fiefName;
		this.cityId = cityId;
	}

	public int getFiefId() {
		return fiefId;
	}

	public String getFiefName() {
		return fiefName;
	}

	public int getCityId() {
		return cityId;
	}
}
