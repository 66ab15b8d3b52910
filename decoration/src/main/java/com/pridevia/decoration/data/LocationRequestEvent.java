package com.pridevia.decoration.data;

/**
 * Location fix requested: the list shows its progress.
 */
public class LocationRequestEvent {
}
