package com.pridevia.decoration.data;

/**
 * The main app bar is scrolled away: pull to refresh is off.
 */
public class AppBarCollapsedEvent {
}
