/*
 * Connects a DisplaySettings instance to its inflated layout. bind looks up each required view by
 * id, stores eight widget fields on the target, and attaches debounced click listeners that call
 * the matching handler methods. ButterKnife.bind in DisplaySettings.createView drives it, so the
 * fields are null until then. unbind clears only the fields.
 */
package com.pridevia.decoration.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.decoration.R;

public class DisplaySettings$$ViewBinder<T extends DisplaySettings> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the field or
        // method in that error, so every id here must exist in the layout.
        view = finder.findRequiredView(source, R.id.backgrounColor, "field 'backgrounColor'");
        target.backgrounColor = finder.castView(view, R.id.backgrounColor, "field 'backgrounColor'");
        view = finder.findRequiredView(source, R.id.page1, "field 'page1'");
        target.page1 = finder.castView(view, R.id.page1, "field 'page1'");
        view = finder.findRequiredView(source, R.id.change_font_panel, "field 'change_font_panel'");
        target.change_font_panel = finder.castView(view, R.id.change_font_panel, "field 'change_font_panel'");
        view = finder.findRequiredView(source, R.id.change_brightness_panel, "field 'change_brightness_panel'");
        target.change_brightness_panel = finder.castView(view, R.id.change_brightness_panel, "field 'change_brightness_panel'");
        view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
        target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
        view = finder.findRequiredView(source, R.id.automatic, "field 'automatic'");
        target.automatic = finder.castView(view, R.id.automatic, "field 'automatic'");
        view = finder.findRequiredView(source, R.id.keep_on_screen, "field 'keep_on_screen'");
        target.keep_on_screen = finder.castView(view, R.id.keep_on_screen, "field 'keep_on_screen'");
        // change_font is both stored as a field and given a click listener, which is why its
        // description names both.
        view = finder.findRequiredView(source, R.id.change_font, "field 'change_font' and method 'onChangeFontClicked'");
        target.change_font = finder.castView(view, R.id.change_font, "field 'change_font'");
        // Each listener holds the target and forwards doClick to a single handler method.
        view.setOnClickListener(new ChangeFontClickListener(this, target));
        // The remaining ids are bound only for clicks; no field keeps them.
        view = finder.findRequiredView(source, R.id.increase_font, "method 'onIncreaseFontClicked'");
        view.setOnClickListener(new IncreaseFontClickListener(this, target));
        view = finder.findRequiredView(source, R.id.decrease_font, "method 'onDecreaseFontClicked'");
        view.setOnClickListener(new DecreaseFontClickListener(this, target));
        view = finder.findRequiredView(source, R.id.back1, "method 'onBackClicked'");
        view.setOnClickListener(new BackFontClickListener(this, target));
        view = finder.findRequiredView(source, R.id.change_font_yekan, "method 'onYekanClicked'");
        view.setOnClickListener(new YekanClickListener(this, target));
        view = finder.findRequiredView(source, R.id.change_font_iran, "method 'onIranSansClicked'");
        view.setOnClickListener(new IranSansClickListener(this, target));
        view = finder.findRequiredView(source, R.id.change_font_nazanin, "method 'onNazaninClicked'");
        view.setOnClickListener(new NazaninClickListener(this, target));
        view = finder.findRequiredView(source, R.id.change_brightness, "method 'onChangeBrightnessClicked'");
        view.setOnClickListener(new ChangeBrightnessClickListener(this, target));
        view = finder.findRequiredView(source, R.id.back2, "method 'onBack2Clicked'");
        view.setOnClickListener(new BackBrightnessClickListener(this, target));
    }

    /**
     * Only the widget fields are cleared; the click listeners set in bind stay on the views and
     * still point at the target.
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
