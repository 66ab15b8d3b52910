/*
 * Abstract entry type; its subclasses here, such as NoteItem and PlaceItem, each wrap one Option
 * and return it from getOption.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Item.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Item feature model
 */

public abstract class Item {
    public abstract Option getOption();
}
