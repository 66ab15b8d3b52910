/*
 * Empty class with no fields or methods; it carries no data itself.
 */
package com.pridevia.decoration.data;

public class EmptyMarker {
}
