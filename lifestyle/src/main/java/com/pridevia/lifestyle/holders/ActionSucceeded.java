/*
 * Has no fields, so only the class itself tells receivers anything.
 */
package com.pridevia.lifestyle.holders;

public class ActionSucceeded {
}
