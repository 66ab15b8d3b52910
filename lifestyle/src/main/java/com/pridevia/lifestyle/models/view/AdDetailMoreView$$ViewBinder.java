/*
 * Wires each @Bind field of AdDetailMoreView to the view with its id, and clears the fields again.
 * bind runs when onViewInflated calls ButterKnife.bind(this), with the view itself as source.
 * Every lookup goes through findRequiredView and then castView, so a layout that lacks one of
 * these seventeen ids, or has a view of another type at one of them, fails at bind time instead of
 * leaving a field null. unbind sets the same seventeen fields back to null.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

/**
 * T is bounded by AdDetailMoreView, so any target of that type gets the same field wiring.
 */
public class AdDetailMoreView$$ViewBinder<T extends AdDetailMoreView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // One local is reused for every lookup; it only carries the found view into the cast that
        // follows.
        View view;
        // The quoted text names the field in the failure message when the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.title, "field 'titleTV'");
        target.titleTV = finder.castView(view, R.id.title, "field 'titleTV'");
        view = finder.findRequiredView(source, R.id.ad_image, "field 'adImage'");
        target.adImage = finder.castView(view, R.id.ad_image, "field 'adImage'");
        // progressBar is a different view from progressBar1 and progressBar2; only those two are
        // shown by loadDetail and hidden by AdDetailCallback.
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
        target.progressBar1 = finder.castView(view, R.id.progressBar1, "field 'progressBar1'");
        view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
        view = finder.findRequiredView(source, R.id.image_retry, "field 'imageRetryButton'");
        target.imageRetryButton = finder.castView(view, R.id.image_retry, "field 'imageRetryButton'");
        view = finder.findRequiredView(source, R.id.detail_retry_layout, "field 'detailRetryLayout'");
        // castView casts to the field's declared type, so the view at detail_retry_layout must be
        // a LinearLayout.
        target.detailRetryLayout = finder.castView(view, R.id.detail_retry_layout, "field 'detailRetryLayout'");
        view = finder.findRequiredView(source, R.id.detail_retry, "field 'detailRetryButton'");
        target.detailRetryButton = finder.castView(view, R.id.detail_retry, "field 'detailRetryButton'");
        view = finder.findRequiredView(source, R.id.description, "field 'descriptionTV'");
        target.descriptionTV = finder.castView(view, R.id.description, "field 'descriptionTV'");
        view = finder.findRequiredView(source, R.id.discount, "field 'discountTV'");
        target.discountTV = finder.castView(view, R.id.discount, "field 'discountTV'");
        view = finder.findRequiredView(source, R.id.address, "field 'addressTV'");
        target.addressTV = finder.castView(view, R.id.address, "field 'addressTV'");
        // The phone field binds R.id.tell, not an id named phone, so renaming one side means
        // changing both the id and this lookup.
        view = finder.findRequiredView(source, R.id.tell, "field 'phone'");
        target.phone = finder.castView(view, R.id.tell, "field 'phone'");
        view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
        target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
        view = finder.findRequiredView(source, R.id.viber, "field 'viber'");
        target.viber = finder.castView(view, R.id.viber, "field 'viber'");
        view = finder.findRequiredView(source, R.id.whatsApp, "field 'whatsApp'");
        target.whatsApp = finder.castView(view, R.id.whatsApp, "field 'whatsApp'");
        view = finder.findRequiredView(source, R.id.telegram, "field 'telegram'");
        target.telegram = finder.castView(view, R.id.telegram, "field 'telegram'");
        view = finder.findRequiredView(source, R.id.sms, "field 'sms'");
        target.sms = finder.castView(view, R.id.sms, "field 'sms'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, AdDetailCallback finds progressBar1 null and skips every view update, so a
        // late detail response changes no views. Its failure path still sends action 5 but skips
        // the retry layout.
        target.titleTV = null;
        target.adImage = null;
        target.progressBar = null;
        target.progressBar1 = null;
        target.progressBar2 = null;
        target.imageRetryButton = null;
        target.detailRetryLayout = null;
        target.detailRetryButton = null;
        target.descriptionTV = null;
        target.discountTV = null;
        target.addressTV = null;
        target.phone = null;
        target.mobile = null;
        target.viber = null;
        target.whatsApp = null;
        target.telegram = null;
        target.sms = null;
    }
}
