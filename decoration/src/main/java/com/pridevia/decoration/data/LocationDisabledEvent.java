package com.pridevia.decoration.data;

/**
 * No location provider is enabled.
 */
public class LocationDisabledEvent {
}
