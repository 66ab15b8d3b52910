/*
 * Assigns the views of an inflated ad list layout to the target fragment's public fields and
 * attaches click listeners to the retry and GPS settings buttons. bind looks up each id through
 * the finder against source, casts the view to its field's type and stores it. unbind later sets
 * those same fields back to null. The target's show and hide helpers test these fields for null,
 * so their checks see null once unbind has run.
 */
package co.pridevia.cooking.fragments.adoff;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

/**
 * Every view of ad_list_layout that the fields and clicks name is required.
 */
public class AdListFragmentBase$$ViewBinder<T extends AdListFragmentBase> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, so fields later in this sequence stay unassigned.
    view = finder.findRequiredView(source, R.id.loading, "field 'progressBar'");
    // castView casts to the declared field type, and a view of another class fails here with a
    // message naming the field.
    target.progressBar = finder.castView(view, R.id.loading, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.progress_text, "field 'progressText'");
    target.progressText = finder.castView(view, R.id.progress_text, "field 'progressText'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.main_layer, "field 'mainLayer'");
    target.mainLayer = finder.castView(view, R.id.main_layer, "field 'mainLayer'");
    view = finder.findRequiredView(source, R.id.list_message, "field 'listMessage'");
    target.listMessage = finder.castView(view, R.id.list_message, "field 'listMessage'");
    view = finder.findRequiredView(source, R.id.no_gps_layout, "field 'noGPSLayer'");
    target.noGPSLayer = finder.castView(view, R.id.no_gps_layout, "field 'noGPSLayer'");
    view = finder.findRequiredView(source, R.id.retry_layer, "field 'retryLayout'");
    target.retryLayout = finder.castView(view, R.id.retry_layer, "field 'retryLayout'");
    // One lookup serves both the field and the listener, so the description names both for the
    // error message.
    view = finder.findRequiredView(source, R.id.retry_button, "field 'retryButton' and method 'onRetryButtonClicked'");
    target.retryButton = finder.castView(view, R.id.retry_button, "field 'retryButton'");
    // The listener is handed this binder and the target fragment.
    view.setOnClickListener(new AdListRetryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.discount_layer, "field 'discountLayer'");
    target.discountLayer = finder.castView(view, R.id.discount_layer, "field 'discountLayer'");
    view = finder.findRequiredView(source, R.id.new_button, "field 'newButton'");
    target.newButton = finder.castView(view, R.id.new_button, "field 'newButton'");
    view = finder.findRequiredView(source, R.id.most_discount_button, "field 'mostDiscountButton'");
    target.mostDiscountButton = finder.castView(view, R.id.most_discount_button, "field 'mostDiscountButton'");
    view = finder.findRequiredView(source, R.id.around_layer, "field 'aroundLayer'");
    target.aroundLayer = finder.castView(view, R.id.around_layer, "field 'aroundLayer'");
    view = finder.findRequiredView(source, R.id.all_button, "field 'allButton'");
    target.allButton = finder.castView(view, R.id.all_button, "field 'allButton'");
    view = finder.findRequiredView(source, R.id.discount_button, "field 'discountButton'");
    target.discountButton = finder.castView(view, R.id.discount_button, "field 'discountButton'");
    // No field is bound for this id, so the view is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.go_to_gps_settings, "method 'onGPSSettingsButtonClicked'");
    view.setOnClickListener(new AdListGpsClickListener(this, target));
  }

  /**
   * Only fields are cleared here, and the listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.progressText = null;
    target.list = null;
    target.mainLayer = null;
    target.listMessage = null;
    target.noGPSLayer = null;
    target.retryLayout = null;
    target.retryButton = null;
    target.discountLayer = null;
    target.newButton = null;
    target.mostDiscountButton = null;
    target.aroundLayer = null;
    target.allButton = null;
    target.discountButton = null;
  }
}
