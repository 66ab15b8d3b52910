/*
 * Pairs a label with a news body; the constructor takes the label first, then the news.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.NewsBody;

public class LabelNews {

	public NewsBody news;
	public Label label;

	public LabelNews(Label label, NewsBody news) {
		this.news = news;
		this.label = label;
	}

	public NewsBody getNews() {
		return news;
	}

	public Label getLabel() {
		return label;
	}
}
