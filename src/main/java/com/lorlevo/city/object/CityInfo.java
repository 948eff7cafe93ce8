/*
 * Looks up a city's display name as the text keyed city. plus the id, for example city.3.
 */
package com.lorlevo.city.object;

import com.framework.load.Load;

public class CityInfo {
	private static CityInfo instance = new CityInfo();

	public static CityInfo getInstance() {
		return instance;
	}

	public String getName(int cityId) {
		return Load.getInstance().getText("city." + cityId);
	}
}
