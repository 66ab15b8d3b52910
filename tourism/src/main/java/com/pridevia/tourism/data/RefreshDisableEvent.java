package com.pridevia.tourism.data;

/**
 * Posted when the main app bar is collapsed: pull to refresh is off.
 */
public class RefreshDisableEvent {
}
