/*
 * Binds a DisplaySettings instance to its inflated content view. Each required view is found, cast
 * and stored in the target's public fields, and click handlers are attached that call the target's
 * action methods. ButterKnife.bind in DisplaySettings triggers this, so the fields are non-null
 * only after that call. unbind clears the fields again, but the listeners stay attached to their
 * views.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DisplaySettings$$ViewBinder<T extends DisplaySettings> implements ViewBinder<T> {
  /**
   * source is the view tree to search. findRequiredView throws if an id is absent, so the layout
   * must contain every listed view.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description only names the field or method in the error raised when the lookup
    // fails.
    view = finder.findRequiredView(source, 2131558667, "field 'backgrounColor'");
    target.backgrounColor = finder.castView(view, 2131558667, "field 'backgrounColor'");
    view = finder.findRequiredView(source, 2131558663, "field 'page1'");
    target.page1 = finder.castView(view, 2131558663, "field 'page1'");
    view = finder.findRequiredView(source, 2131558676, "field 'change_font_panel'");
    target.change_font_panel = finder.castView(view, 2131558676, "field 'change_font_panel'");
    view = finder.findRequiredView(source, 2131558684, "field 'change_brightness_panel'");
    target.change_brightness_panel = finder.castView(view, 2131558684, "field 'change_brightness_panel'");
    view = finder.findRequiredView(source, 2131558580, "field 'seekBar'");
    target.seekBar = finder.castView(view, 2131558580, "field 'seekBar'");
    view = finder.findRequiredView(source, 2131558581, "field 'automatic'");
    target.automatic = finder.castView(view, 2131558581, "field 'automatic'");
    view = finder.findRequiredView(source, 2131558687, "field 'keep_on_screen'");
    target.keep_on_screen = finder.castView(view, 2131558687, "field 'keep_on_screen'");
    // This view serves both as a stored field and as a click target, so it is cast and also given
    // a listener.
    view = finder.findRequiredView(source, 2131558672, "field 'change_font' and method 'onChangeFontClicked'");
    target.change_font = finder.castView(view, 2131558672, "field 'change_font'");
    view.setOnClickListener(new ChangeFontClickListener(this, target));
    // Views referenced only for their click methods are not stored. Each listener keeps the binder
    // and the target so it can call back into it.
    view = finder.findRequiredView(source, 2131558665, "method 'onIncreaseFontClicked'");
    view.setOnClickListener(new IncreaseFontClickListener(this, target));
    view = finder.findRequiredView(source, 2131558664, "method 'onDecreaseFontClicked'");
    view.setOnClickListener(new DecreaseFontClickListener(this, target));
    view = finder.findRequiredView(source, 2131558683, "method 'onBackClicked'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, 2131558679, "method 'onYekanClicked'");
    view.setOnClickListener(new YekanClickListener(this, target));
    view = finder.findRequiredView(source, 2131558677, "method 'onIranSansClicked'");
    view.setOnClickListener(new IranSansClickListener(this, target));
    view = finder.findRequiredView(source, 2131558681, "method 'onNazaninClicked'");
    view.setOnClickListener(new NazaninClickListener(this, target));
    view = finder.findRequiredView(source, 2131558674, "method 'onChangeBrightnessClicked'");
    view.setOnClickListener(new ChangeBrightnessClickListener(this, target));
    view = finder.findRequiredView(source, 2131558688, "method 'onBack2Clicked'");
    view.setOnClickListener(new Back2ClickListener(this, target));
  }

  /**
   * Only the stored view fields are cleared. The click listeners on the views still reference the
   * target.
   */
  @Override public void unbind(T target) {
    target.backgrounColor = null;
    target.page1 = null;
    target.change_font_panel = null;
    target.change_brightness_panel = null;
    target.seekBar = null;
    target.automatic = null;
    target.keep_on_screen = null;
    target.change_font = null;
  }
}
