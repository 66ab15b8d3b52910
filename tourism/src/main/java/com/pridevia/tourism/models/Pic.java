package com.pridevia.tourism.models;

/** A home tile: the tab it opens, its image resource and its title. */
public class Pic {
    private final int position;
    private final int image;
    private final String title;

    public Pic(int position, int image, String title) {
        this.position = position;
        this.image = image;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
