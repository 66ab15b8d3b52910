package com.pridevia.decoration.models;

/**
 * A home tile: the main tab it switches to (0 opens the business categories), its picture and
 * caption.
 */
public class DashboardItem extends PicItem {
    private final int position;
    private final int imageId;
    private final String text;

    public DashboardItem(int position, int imageId, String text) {
        this.position = position;
        this.imageId = imageId;
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getImageId() {
        return imageId;
    }

    @Override
    public String getText() {
        return text;
    }
}
