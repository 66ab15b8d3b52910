/*
 * An empty package-private class with no fields or methods.
 */
package com.pridevia.decoration.cache;

class BlankCache {
}
