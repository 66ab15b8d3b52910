package com.pridevia.tourism.data;

/**
 * Asks the nearby ads list to show discount ads only.
 */
public class ShowDiscountsEvent {
}
