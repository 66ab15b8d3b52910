/*
 * Carries one query text in a public field set by the constructor.
 */
package com.pridevia.tourism.data;

public class QueryHolder {
	public QueryText query;

	public QueryHolder(QueryText query) {
		this.query = query;
	}
}
