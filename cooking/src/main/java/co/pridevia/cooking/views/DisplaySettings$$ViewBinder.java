/*
 * Connects the settings popup's inflated layout to DisplaySettings: eight views go into its
 * fields, and nine clickable views get listeners that each hold this binder and the target.
 * DisplaySettings reaches this through ButterKnife.bind(this, contentView) right after inflating,
 * before it reads Prefs into these views. unbind clears only the fields.
 */
package co.pridevia.cooking.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class DisplaySettings$$ViewBinder<T extends DisplaySettings> implements ViewBinder<T> {
  /**
   * Every id here must be in source; the first missing one stops the binding with its quoted
   * description, leaving later fields null and later listeners unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.background_color, "field 'backgroundColor'");
    target.backgroundColor = finder.castView(view, R.id.background_color, "field 'backgroundColor'");
    view = finder.findRequiredView(source, R.id.page1, "field 'page1'");
    target.page1 = finder.castView(view, R.id.page1, "field 'page1'");
    view = finder.findRequiredView(source, R.id.change_font_panel, "field 'change_font_panel'");
    target.change_font_panel = finder.castView(view, R.id.change_font_panel, "field 'change_font_panel'");
    view = finder.findRequiredView(source, R.id.change_brightness_panel, "field 'change_brightness_panel'");
    target.change_brightness_panel = finder.castView(view, R.id.change_brightness_panel, "field 'change_brightness_panel'");
    // The casts require SeekBar and CheckBox views at these ids, matching the field types.
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.automatic, "field 'automatic'");
    target.automatic = finder.castView(view, R.id.automatic, "field 'automatic'");
    view = finder.findRequiredView(source, R.id.keep_on_screen, "field 'keep_on_screen'");
    target.keep_on_screen = finder.castView(view, R.id.keep_on_screen, "field 'keep_on_screen'");
    // change_font is the one view that is both stored and given a listener, so its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.change_font, "field 'change_font' and method 'onChangeFontClicked'");
    target.change_font = finder.castView(view, R.id.change_font, "field 'change_font'");
    view.setOnClickListener(new ChangeFontClickListener(this, target));
    // From here on the views are only given listeners and are not kept, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.plus_font, "method 'onIncreaseFontClicked'");
    view.setOnClickListener(new IncreaseFontClickListener(this, target));
    view = finder.findRequiredView(source, R.id.minus_font, "method 'onDecreaseFontClicked'");
    view.setOnClickListener(new DecreaseFontClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yekan, "method 'onYekanClicked'");
    view.setOnClickListener(new YekanFontClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iransans, "method 'onIranSansClicked'");
    view.setOnClickListener(new IranSansFontClickListener(this, target));
    view = finder.findRequiredView(source, R.id.nazanin, "method 'onNazaninClicked'");
    view.setOnClickListener(new NazaninFontClickListener(this, target));
    view = finder.findRequiredView(source, R.id.change_brightness, "method 'onChangeBrightnessClicked'");
    view.setOnClickListener(new ChangeBrightnessClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back2, "method 'onBack2Clicked'");
    view.setOnClickListener(new Back2ClickListener(this, target));
  }

  /**
   * Listeners stay on the views after this; only the field references are dropped, so any later
   * use of these fields would hit null.
   */
  @Override public void unbind(T target) {
    target.backgroundColor = null;
    target.page1 = null;
    target.change_font_panel = null;
    target.change_brightness_panel = null;
    target.seekBar = null;
    target.automatic = null;
    target.keep_on_screen = null;
    target.change_font = null;
  }
}
