/*
 * Pairs an ad list with an event; getAd and getItem return the two stored references as they are.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.AdList;

public class EventAdItem extends AdItemWrapper {

	public AdList ad;
	public Event event;

	public EventAdItem(AdList ad, Event event) {
		this.ad = ad;
		this.event = event;
	}

	@Override
	public AdList getAd() {
		return ad;
	}

	@Override
	public BaseParcelItem getItem() {
		return event;
	}

}
