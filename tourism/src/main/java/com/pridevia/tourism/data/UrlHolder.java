/*
 * Carries one UrlInfo, or a subclass such as CategoryRequest, in a public field.
 */
package com.pridevia.tourism.data;

public class UrlHolder {
	public UrlInfo url;

	public UrlHolder(UrlInfo url) {
		this.url = url;
	}
}
