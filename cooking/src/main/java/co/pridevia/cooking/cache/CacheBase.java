/*
 * Declares an empty package-private class with no fields or methods.
 */
package co.pridevia.cooking.cache;

class CacheBase {

}
