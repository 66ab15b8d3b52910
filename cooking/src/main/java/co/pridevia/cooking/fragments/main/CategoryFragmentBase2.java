/*
 * Abstract base fragment that keeps its instance across configuration changes and makes subclasses
 * supply a title and two int values.
 */
package co.pridevia.cooking.fragments.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class CategoryFragmentBase2 extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public abstract String getTitle();

    public abstract int getCategoryCode();

    public abstract int getCategoryIcon();

}
