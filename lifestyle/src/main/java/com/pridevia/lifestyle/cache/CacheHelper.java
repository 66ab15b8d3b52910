/*
 * An empty package-private class with no members or behavior.
 */
package com.pridevia.lifestyle.cache;

class CacheHelper {
	
}
