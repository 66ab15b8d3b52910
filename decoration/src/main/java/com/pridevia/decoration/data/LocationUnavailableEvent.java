package com.pridevia.decoration.data;

/**
 * No location fix came within the timeout.
 */
public class LocationUnavailableEvent {
}
