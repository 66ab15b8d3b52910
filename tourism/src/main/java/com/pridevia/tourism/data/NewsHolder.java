/*
 * Carries one News object in a public field set at construction.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.News;

public class NewsHolder {
	public News news;

	public NewsHolder(News news) {
		this.news = news;
	}
}
