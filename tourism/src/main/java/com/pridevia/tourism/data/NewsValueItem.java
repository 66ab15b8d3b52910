/*
 * NewsBase that pairs a news list with a CategoryPagedRequestEvent, which getValue returns as the
 * BaseValue; the constructor takes the list first.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.NewsList;

public class NewsValueItem extends NewsBase {

	public NewsList news;
	public CategoryPagedRequestEvent request;

	public NewsValueItem(NewsList news, CategoryPagedRequestEvent request) {
		this.news = news;
		this.request = request;
	}

	@Override
	public BaseValue getValue() {
		return request;
	}

	@Override
	public NewsList getNews() {
		return news;
	}
}
