package com.pridevia.tourism.data;

/**
 * Posted when no location provider is enabled.
 */
public class LocationDisabledEvent {
}
