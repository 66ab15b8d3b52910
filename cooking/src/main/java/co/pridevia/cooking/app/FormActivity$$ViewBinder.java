/*
 * Wires the FormActivity layout into the activity's public fields: bind looks up each view by its
 * id, casts it to the field's type and stores it, then hooks a click listener onto the send
 * button, while unbind sets the same fields back to null. bind must run after the layout is in
 * place, since every lookup is required.
 */
package co.pridevia.cooking.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class FormActivity$$ViewBinder<T extends FormActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field, when an id is not in the bound layout, so all
   * seven ids must exist there.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.form_name, "field 'nameField'");
    target.nameField = finder.castView(view, R.id.form_name, "field 'nameField'");
    view = finder.findRequiredView(source, R.id.form_city, "field 'cityField'");
    target.cityField = finder.castView(view, R.id.form_city, "field 'cityField'");
    view = finder.findRequiredView(source, R.id.form_email, "field 'emailField'");
    target.emailField = finder.castView(view, R.id.form_email, "field 'emailField'");
    view = finder.findRequiredView(source, R.id.form_tel, "field 'telField'");
    target.telField = finder.castView(view, R.id.form_tel, "field 'telField'");
    view = finder.findRequiredView(source, R.id.form_desc, "field 'descField'");
    target.descField = finder.castView(view, R.id.form_desc, "field 'descField'");
    view = finder.findRequiredView(source, R.id.form_send, "field 'sendButton' and method 'onSendButtonClicked'");
    target.sendButton = finder.castView(view, R.id.form_send, "field 'sendButton'");
    // view still refers to the send button at this point, so the listener lands on that button and
    // on no other field.
    view.setOnClickListener(new FormSendClickListener(this, target));
  }

  /**
   * Clears the seven fields bind filled; the listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.nameField = null;
    target.cityField = null;
    target.emailField = null;
    target.telField = null;
    target.descField = null;
    target.sendButton = null;
  }
}
