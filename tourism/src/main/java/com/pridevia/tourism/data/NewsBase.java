/*
 * Abstract pairing of a news list with a BaseValue; subclasses supply both.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.NewsList;

public abstract class NewsBase {
	public abstract BaseValue getValue();

	public abstract NewsList getNews();
}
