/*
 * Event wrapping a ResourceBean that holds the new copper and food amounts and the population
 * counts.
 */
package com.common.events;

import com.common.valueObject.ResourceBean;

public class ResourceUpdate {
	private ResourceBean resource;

	public ResourceUpdate(ResourceBean resource) {
		this.resource = resource;
	}

	public ResourceBean getResource() {
		return resource;
	}
}
