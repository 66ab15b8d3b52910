package com.pridevia.tourism.data;

/**
 * Declares an empty class; instances carry no data at all.
 */
public class DateRequest {
}
