/*
 * Declares no fields or methods, so an instance holds no state.
 */
package com.pridevia.lifestyle.holders;

public class ContentRepository {
}
