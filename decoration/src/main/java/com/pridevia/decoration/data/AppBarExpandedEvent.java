package com.pridevia.decoration.data;

/**
 * The main app bar is fully shown: lists may pull to refresh.
 */
public class AppBarExpandedEvent {
}
