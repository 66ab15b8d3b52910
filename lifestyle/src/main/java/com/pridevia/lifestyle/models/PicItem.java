package com.pridevia.lifestyle.models;

/**
 * A start tile: the main tab it opens, its picture and its caption.
 */
public class PicItem {
    private int pageIndex;
    private int imageRes;
    private String text;

    public PicItem(int pageIndex, int imageRes, String text) {
        this.pageIndex = pageIndex;
        this.imageRes = imageRes;
        this.text = text;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getText() {
        return text;
    }
}
