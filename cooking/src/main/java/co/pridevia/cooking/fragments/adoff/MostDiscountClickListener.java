/*
 * Butter Knife debounced click listener that passes a tap on to
 * AdOffFragment.onMostDiscountButtonClicked, so rapid repeat taps are dropped before reaching it.
 */
package co.pridevia.cooking.fragments.adoff;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MostDiscountClickListener extends DebouncingOnClickListener {
    final AdOffFragment$$ViewBinder binder;
    final AdOffFragment fragment;

    MostDiscountClickListener(AdOffFragment$$ViewBinder viewBinder, AdOffFragment adOffFragment) {
        binder = viewBinder;
        fragment = adOffFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMostDiscountButtonClicked();
    }
}
