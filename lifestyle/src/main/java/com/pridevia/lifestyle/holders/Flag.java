/*
 * Declares an empty class that carries no state or behaviour.
 */
package com.pridevia.lifestyle.holders;

public class Flag {
}
