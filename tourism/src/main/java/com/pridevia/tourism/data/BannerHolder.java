/*
 * Mutable pair of query text and banner; the constructor takes the query first, then the banner.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.Banner;

public class BannerHolder {
	public Banner banner;
	public QueryText query;

	public BannerHolder(QueryText query, Banner banner) {
		this.banner = banner;
		this.query = query;
	}
}
