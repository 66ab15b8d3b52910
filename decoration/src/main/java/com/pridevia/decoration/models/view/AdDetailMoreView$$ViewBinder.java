/*
 * Wires the eighteen view fields of an AdDetailMoreView to views found in its inflated layout, and
 * clears them again. bind repeats the same two steps for every field: findRequiredView locates the
 * view by numeric id inside source, and castView converts it to the field's declared type before
 * assignment. unbind nulls each field that bind set. AdDetailMoreView.onViewInflated triggers this
 * binding through ButterKnife.bind(this), so the target's fields can be used only after that call.
 */
package com.pridevia.decoration.models.view;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.decoration.views.AdImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * The type parameter lets subclasses of AdDetailMoreView use the same binder, because every
 * assignment needs only the fields declared there.
 */
public class AdDetailMoreView$$ViewBinder<T extends AdDetailMoreView> implements ViewBinder<T> {

    /**
     * When reached through ButterKnife.bind(this), target and source are the same view, so every
     * lookup searches that view's own inflated hierarchy.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and the cast on the next line consumes each result
        // before the local is overwritten.
        View view;
        // If no view has this id, findRequiredView throws an exception that names the quoted
        // field. A layout that lacks any of these views therefore fails during binding, not later
        // with a null dereference.
        view = (View)finder.findRequiredView(source, 2131558623, "field \'adImage\'");
        // castView throws if the found view is not an AdImageView, and its message names the
        // quoted field.
        target.adImage = (AdImageView)finder.castView(view, 2131558623, "field \'adImage\'");
        view = (View)finder.findRequiredView(source, 2131558498, "field \'titleTV\'");
        target.titleTV = (TextView)finder.castView(view, 2131558498, "field \'titleTV\'");
        view = (View)finder.findRequiredView(source, 2131558616, "field \'descriptionTV\'");
        target.descriptionTV = (TextView)finder.castView(view, 2131558616, "field \'descriptionTV\'");
        view = (View)finder.findRequiredView(source, 2131558615, "field \'discountTV\'");
        target.discountTV = (TextView)finder.castView(view, 2131558615, "field \'discountTV\'");
        view = (View)finder.findRequiredView(source, 2131558614, "field \'addressTV\'");
        target.addressTV = (TextView)finder.castView(view, 2131558614, "field \'addressTV\'");
        view = (View)finder.findRequiredView(source, 2131558619, "field \'phone\'");
        target.phone = (TextView)finder.castView(view, 2131558619, "field \'phone\'");
        view = (View)finder.findRequiredView(source, 2131558620, "field \'mobile\'");
        target.mobile = (TextView)finder.castView(view, 2131558620, "field \'mobile\'");
        view = (View)finder.findRequiredView(source, 2131558625, "field \'shareTV\'");
        target.shareTV = (TextView)finder.castView(view, 2131558625, "field \'shareTV\'");
        // Three separate ProgressWheel fields are bound to three distinct ids. populate in
        // AdDetailMoreView never references any of them.
        view = (View)finder.findRequiredView(source, 2131558564, "field \'progressBar\'");
        target.progressBar = (ProgressWheel)finder.castView(view, 2131558564, "field \'progressBar\'");
        view = (View)finder.findRequiredView(source, 2131558617, "field \'progressBar1\'");
        target.progressBar1 = (ProgressWheel)finder.castView(view, 2131558617, "field \'progressBar1\'");
        view = (View)finder.findRequiredView(source, 2131558618, "field \'progressBar2\'");
        target.progressBar2 = (ProgressWheel)finder.castView(view, 2131558618, "field \'progressBar2\'");
        view = (View)finder.findRequiredView(source, 2131558626, "field \'share_viber\'");
        target.share_viber = (ImageView)finder.castView(view, 2131558626, "field \'share_viber\'");
        view = (View)finder.findRequiredView(source, 2131558627, "field \'share_whatsapp\'");
        target.share_whatsapp = (ImageView)finder.castView(view, 2131558627, "field \'share_whatsapp\'");
        view = (View)finder.findRequiredView(source, 2131558628, "field \'share_telegram\'");
        target.share_telegram = (ImageView)finder.castView(view, 2131558628, "field \'share_telegram\'");
        view = (View)finder.findRequiredView(source, 2131558629, "field \'share_all\'");
        target.share_all = (ImageView)finder.castView(view, 2131558629, "field \'share_all\'");
        // The layout must hold a FloatingActionButton from the design support library at this id,
        // or castView throws.
        view = (View)finder.findRequiredView(source, 2131558624, "field \'imageRetryButton\'");
        target.imageRetryButton = (FloatingActionButton)finder.castView(view, 2131558624, "field \'imageRetryButton\'");
        view = (View)finder.findRequiredView(source, 2131558622, "field \'detailRetryButton\'");
        target.detailRetryButton = (Button)finder.castView(view, 2131558622, "field \'detailRetryButton\'");
        view = (View)finder.findRequiredView(source, 2131558621, "field \'detailRetryLayout\'");
        target.detailRetryLayout = (LinearLayout)finder.castView(view, 2131558621, "field \'detailRetryLayout\'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind assigned, in the same order, so the target no longer holds
        // the layout's views. Reading any of these fields after unbinding yields null.
        target.adImage = null;
        target.titleTV = null;
        target.descriptionTV = null;
        target.discountTV = null;
        target.addressTV = null;
        target.phone = null;
        target.mobile = null;
        target.shareTV = null;
        target.progressBar = null;
        target.progressBar1 = null;
        target.progressBar2 = null;
        target.share_viber = null;
        target.share_whatsapp = null;
        target.share_telegram = null;
        target.share_all = null;
        target.imageRetryButton = null;
        target.detailRetryButton = null;
        target.detailRetryLayout = null;
    }
}
