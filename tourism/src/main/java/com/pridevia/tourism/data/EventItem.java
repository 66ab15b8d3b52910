/*
 * Wraps an Event so that it can be handled as a BaseItemWrapper item.
 */
package com.pridevia.tourism.data;

public class EventItem extends BaseItemWrapper {
	public Event event;

	public EventItem(Event event) {
		this.event = event;
	}

	@Override
	public BaseParcelItem getItem() {
		return event;
	}
}
