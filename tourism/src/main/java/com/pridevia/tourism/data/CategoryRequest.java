package com.pridevia.tourism.data;

/**
 * Asks for the business categories file. It has no fields, so its instances carry no state; a
 * failed fetch hands it back as the url info of a UrlHolder.
 */
public class CategoryRequest extends UrlInfo {
}
