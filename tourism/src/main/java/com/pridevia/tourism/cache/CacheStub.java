/*
 * Empty package-private class with no members or behavior.
 */
package com.pridevia.tourism.cache;

class CacheStub {
}
