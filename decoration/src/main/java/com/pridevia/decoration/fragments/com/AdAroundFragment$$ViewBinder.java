/*
 * Lets the base class bind its own views first, then finds the discount, try-again and all buttons
 * in the source and sends each click to the matching handler on the target fragment. unbind only
 * delegates to the base class because nothing is bound to fields here.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.decoration.R;

public class AdAroundFragment$$ViewBinder<T extends AdAroundFragment> extends AdListFragmentBase$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the given description when the view is absent from the
        // layout, so each of these three ids must exist.
        view = finder.findRequiredView(source, R.id.discountButton, "method 'onDiscountButtonClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onDiscountButtonClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.try_again_button, "method 'onTryAgainButtonClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onTryAgainButtonClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.allButton, "method 'onAllButtonClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onAllButtonClicked();
                    }
                });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

    }
}
