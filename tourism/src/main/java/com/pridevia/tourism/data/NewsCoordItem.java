/*
 * NewsBase that pairs a news list with a ListRequest; getValue returns the request and getNews
 * returns the list.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.NewsList;

public class NewsCoordItem extends NewsBase {

	public NewsList news;
	public ListRequest request;

	public NewsCoordItem(NewsList news, ListRequest request) {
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
