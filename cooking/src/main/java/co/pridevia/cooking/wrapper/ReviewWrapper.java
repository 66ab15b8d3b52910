/*
 * Wraps an AppVersion that is set once at construction and read only through getReview.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.AppVersion;

public class ReviewWrapper {
	public ReviewWrapper(AppVersion review) {
		this.review = review;
	}

	private AppVersion review;

	public AppVersion getReview() {
		return review;
	}
}
