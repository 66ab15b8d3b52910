/*
 * BaseRefWrapper whose getItem returns the wrapped Event.
 */
package com.pridevia.tourism.data;

public class EventRef extends BaseRefWrapper {

	public Event event;

	public EventRef(Event event) {
		this.event = event;
	}

	@Override
	public BaseParcelItem getItem() {
		return event;
	}

}
