/*
 * NewsBase that pairs a news list with a Meta; getValue returns the Meta and getNews returns the
 * list.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.NewsList;

public class NewsMetaItem extends NewsBase {

	public NewsList news;
	public Meta meta;

	public NewsMetaItem(NewsList news, Meta meta) {
		this.news = news;
		this.meta = meta;
	}

	@Override
	public BaseValue getValue() {
		return meta;
	}

	@Override
	public NewsList getNews() {
		return news;
	}
}
