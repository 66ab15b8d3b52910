/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package co.pridevia.cooking.wrapper;

public class Placeholder07 {

}
