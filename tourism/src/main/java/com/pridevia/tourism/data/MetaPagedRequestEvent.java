package com.pridevia.tourism.data;

/**
 * Declares an empty class; instances hold no data.
 */
public class MetaPagedRequestEvent {
}
