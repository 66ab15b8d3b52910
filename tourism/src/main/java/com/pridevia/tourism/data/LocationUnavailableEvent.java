package com.pridevia.tourism.data;

/**
 * Posted when no location arrived in time.
 */
public class LocationUnavailableEvent {
}
