/*
 * Singleton holding the latest ResourceBean from resource update events; it is null until the
 * first one arrives.
 */
package com.lorlevo.resources.object;

import com.common.valueObject.ResourceBean;

public class Resources {
	private static Resources instance = new Resources();
	private ResourceBean bean;

	public static Resources getInstance() {
		return instance;
	}

	public ResourceBean getBean() {
		return bean;
	}

	public void setBean(ResourceBean bean) {
		this.bean = bean;
	}
}
