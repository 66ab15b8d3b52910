package com.pridevia.tourism.data;

/**
 * Empty class with no fields or methods.
 */
public class ImageRequest {
}
