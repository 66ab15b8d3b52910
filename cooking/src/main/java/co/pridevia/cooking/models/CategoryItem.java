package co.pridevia.cooking.models;

/**
 * A start-page tile: the main pager page it opens, its drawable and its caption.
 */
public class CategoryItem {
    private int pageIndex;
    private int imageRes;
    private String text;

    public CategoryItem(int pageIndex, int imageRes, String text) {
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
