/*
 * Empty type whose instances carry no data, only the class.
 */
package com.pridevia.lifestyle.holders;

public class SwipeEnableEvent {
}
