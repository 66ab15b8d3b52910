package com.pridevia.tourism.data;

/**
 * Posted when the main app bar is fully expanded: pull to refresh may start.
 */
public class RefreshEnableEvent {
}
