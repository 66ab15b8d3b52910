/*
 * Declares an empty public class in the wrapper package, with no members.
 */
package co.pridevia.cooking.wrapper;

public class PlaceholderC {
}
