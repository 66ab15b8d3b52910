/*
 * Base for references that supply one Item through getItem.
 */
package com.pridevia.lifestyle.holders;

public abstract class ItemRef {
    public abstract Item getItem();
}
