/*
 * Declares no members, so an instance carries nothing but its type.
 */
package com.pridevia.lifestyle.holders;

public class VersionUpdateSignal {
}
