/*
 * Retry-button handler for a ComFragment. Each click that the debouncing base class accepts calls
 * the fragment's onTryAgainButtonClicked.
 */
package co.pridevia.cooking.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentRetryClickListener extends DebouncingOnClickListener {

    final ComFragment$$ViewBinder binder;

    final ComFragment fragment;

    FragmentRetryClickListener(final ComFragment$$ViewBinder binder,
                               final ComFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onTryAgainButtonClicked();
    }

}
