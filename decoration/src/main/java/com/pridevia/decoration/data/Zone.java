package com.pridevia.decoration.data;

/**
 * An ad list request of a category (the label), paged by rank; its results come back as
 * ZoneBinding, ZoneItem and ZoneRef.
 */
public abstract class Zone extends Option {
}
