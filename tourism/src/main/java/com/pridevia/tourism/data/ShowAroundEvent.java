package com.pridevia.tourism.data;

/**
 * Asks the group screen to show its nearby ads tab.
 */
public class ShowAroundEvent {
}
