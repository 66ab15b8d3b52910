/*
 * Holds a Version that the constructor sets once; getVersion is its only accessor.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.Version;

public class VersionHolder {
	private Version version;

	public VersionHolder(Version version) {
		this.version = version;
	}

	public Version getVersion() {
		return version;
	}
}
