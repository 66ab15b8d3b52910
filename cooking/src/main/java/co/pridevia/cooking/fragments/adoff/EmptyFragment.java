/*
 * Fragment with no view or behavior of its own. It has only the public no-argument constructor
 * that fragment re-creation needs.
 */
package co.pridevia.cooking.fragments.adoff;

import android.support.v4.app.Fragment;

public class EmptyFragment extends Fragment {

    public EmptyFragment() {
    }
}
