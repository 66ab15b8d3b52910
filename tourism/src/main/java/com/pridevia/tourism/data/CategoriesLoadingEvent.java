package com.pridevia.tourism.data;

/**
 * Posted while the business categories load.
 */
public class CategoriesLoadingEvent {
}
