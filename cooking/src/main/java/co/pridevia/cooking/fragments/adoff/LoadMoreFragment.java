package co.pridevia.cooking.fragments.adoff;

/**
 * The trailing "load more" page that AdActivity appends while more ads can be loaded.
 */
public class LoadMoreFragment extends MainTabFragment {

    public static LoadMoreFragment newInstance() {
        return new LoadMoreFragment();
    }
}
