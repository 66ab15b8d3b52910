package co.pridevia.cooking.fragments.article;

import android.support.v4.app.Fragment;

/**
 * A base class for fragments that display news articles.
 */
public class ContentFragment extends Fragment {
            /**
     * @return A meaningful text describing what user is looking at.
     */
    public String getShareText() {
        return "";
    }
}
