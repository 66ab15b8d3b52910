/*
 * Declares no members, so only its type sets an instance apart.
 */
package com.pridevia.lifestyle.holders;

public class PlaceListSignal {
}
