package com.pridevia.decoration.models;

/**
 * A picture tile: a drawable resource and its caption.
 */
public abstract class PicItem {

    public abstract int getImageId();

    public abstract String getText();
}
