/*
 * Connects the fields of an AdDetailMoreView to views found inside a source, using ButterKnife's
 * Finder. bind takes the same two steps for each field. findRequiredView looks the view up by its
 * number, and the description goes into the error if the view is absent. castView then casts the
 * view to the field's type under the same number and description. unbind clears every field that
 * bind set, so the target no longer holds those views. The two lists must stay in step whenever a
 * field is added or removed.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AdDetailMoreView$$ViewBinder<T extends AdDetailMoreView> implements ViewBinder<T> {
  /**
   * Source must contain all eighteen views. findRequiredView stops at the first one that is
   * missing, and by then every field earlier in the list has already been assigned. The number and
   * the description are repeated in each pair, so changing one field means editing both calls.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. It only carries the found view to the cast on the
    // next line.
    View view;
    view = finder.findRequiredView(source, 2131558623, "field 'adImage'");
    target.adImage = finder.castView(view, 2131558623, "field 'adImage'");
    view = finder.findRequiredView(source, 2131558498, "field 'titleTV'");
    target.titleTV = finder.castView(view, 2131558498, "field 'titleTV'");
    view = finder.findRequiredView(source, 2131558616, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, 2131558616, "field 'descriptionTV'");
    view = finder.findRequiredView(source, 2131558615, "field 'discountTV'");
    target.discountTV = finder.castView(view, 2131558615, "field 'discountTV'");
    view = finder.findRequiredView(source, 2131558614, "field 'addressTV'");
    target.addressTV = finder.castView(view, 2131558614, "field 'addressTV'");
    view = finder.findRequiredView(source, 2131558619, "field 'phone'");
    target.phone = finder.castView(view, 2131558619, "field 'phone'");
    view = finder.findRequiredView(source, 2131558620, "field 'mobile'");
    target.mobile = finder.castView(view, 2131558620, "field 'mobile'");
    view = finder.findRequiredView(source, 2131558625, "field 'shareTV'");
    target.shareTV = finder.castView(view, 2131558625, "field 'shareTV'");
    view = finder.findRequiredView(source, 2131558564, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558564, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558617, "field 'progressBar1'");
    target.progressBar1 = finder.castView(view, 2131558617, "field 'progressBar1'");
    view = finder.findRequiredView(source, 2131558618, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, 2131558618, "field 'progressBar2'");
    view = finder.findRequiredView(source, 2131558626, "field 'share_viber'");
    target.share_viber = finder.castView(view, 2131558626, "field 'share_viber'");
    view = finder.findRequiredView(source, 2131558627, "field 'share_whatsapp'");
    target.share_whatsapp = finder.castView(view, 2131558627, "field 'share_whatsapp'");
    view = finder.findRequiredView(source, 2131558628, "field 'share_telegram'");
    target.share_telegram = finder.castView(view, 2131558628, "field 'share_telegram'");
    view = finder.findRequiredView(source, 2131558629, "field 'share_all'");
    target.share_all = finder.castView(view, 2131558629, "field 'share_all'");
    view = finder.findRequiredView(source, 2131558624, "field 'imageRetryButton'");
    target.imageRetryButton = finder.castView(view, 2131558624, "field 'imageRetryButton'");
    view = finder.findRequiredView(source, 2131558622, "field 'detailRetryButton'");
    target.detailRetryButton = finder.castView(view, 2131558622, "field 'detailRetryButton'");
    view = finder.findRequiredView(source, 2131558621, "field 'detailRetryLayout'");
    target.detailRetryLayout = finder.castView(view, 2131558621, "field 'detailRetryLayout'");
  }

  /**
   * Sets the same eighteen fields to null. Listeners and view state are left as they are.
   */
  @Override public void unbind(T target) {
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
