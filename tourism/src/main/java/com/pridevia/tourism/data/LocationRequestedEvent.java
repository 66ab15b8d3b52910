package com.pridevia.tourism.data;

/**
 * Posted when location updates have started.
 */
public class LocationRequestedEvent {
}
