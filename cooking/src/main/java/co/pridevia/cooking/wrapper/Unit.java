/*
 * Declares an empty public class with no fields or methods.
 */
package co.pridevia.cooking.wrapper;

public class Unit {
}
