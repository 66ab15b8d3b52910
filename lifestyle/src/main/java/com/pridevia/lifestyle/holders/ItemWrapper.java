/*
 * Base for wrappers that supply one Item through getItem.
 */
package com.pridevia.lifestyle.holders;

public abstract class ItemWrapper {
    public abstract Item getItem();
}
