/*
 * Extends the base fragment binding with click listeners on the discount, retry and all buttons of
 * AdAroundFragment. The base binder runs first, so inherited views are bound before these
 * listeners are attached.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class AdAroundFragment$$ViewBinder<T extends AdAroundFragment> extends AdListFragmentBase$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails if the view is absent, and puts the description string in its
        // error message.
        view = finder.findRequiredView(source, R.id.discount_button, "method 'onDiscountButtonClicked'");
        view.setOnClickListener(new AdAroundDiscountClickListener(this, target));
        view = finder.findRequiredView(source, R.id.try_again_btn, "method 'onTryAgainButtonClicked'");
        view.setOnClickListener(new AdAroundRetryClickListener(this, target));
        view = finder.findRequiredView(source, R.id.all_button, "method 'onAllButtonClicked'");
        view.setOnClickListener(new AdAroundAllClickListener(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

    }
}
