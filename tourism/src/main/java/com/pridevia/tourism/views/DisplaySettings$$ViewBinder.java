/*
 * Butter Knife binder that wires DisplaySettings to its popup layout. bind fills the eight view
 * fields from source. It also attaches a debounced click listener to each of nine ids, and each
 * listener forwards to the matching handler on the target; change_font is both a field and a click
 * target. Every lookup uses findRequiredView, so a missing id stops binding with the quoted name
 * in the error. unbind clears only the fields.
 */
package com.pridevia.tourism.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pridevia.tourism.R;

public class DisplaySettings$$ViewBinder<T extends com.pridevia.tourism.views.DisplaySettings> implements ButterKnife.ViewBinder<T> {

    /**
     * target is final so the anonymous listeners below can capture it. Each click calls back into
     * that same DisplaySettings instance.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description keeps the field's spelling, backgrounColor, because it names the Java
        // field and not the view id.
        view = finder.findRequiredView(source, R.id.backgroundColor, "field 'backgrounColor'");
        target.backgrounColor = finder.castView(view, R.id.backgroundColor, "field 'backgrounColor'");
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
        // One lookup serves both roles: the view is cast into the change_font field, and the same
        // instance then receives the click listener.
        view = finder.findRequiredView(source, R.id.change_font, "field 'change_font' and method 'onChangeFontClicked'");
        target.change_font = finder.castView(view, R.id.change_font, "field 'change_font'");
        // DebouncingOnClickListener lets a rapid double tap reach doClick only once, so a handler
        // does not run twice for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onChangeFontClicked();
            }
        });
        // Views that only take a click have no field and are looked up just to attach the
        // listener. Each font size tap changes AppSettings, so debouncing keeps one tap to one
        // step.
        view = finder.findRequiredView(source, R.id.increase_font, "method 'onIncreaseFontClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onIncreaseFontClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.decrease_font, "method 'onDecreaseFontClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onDecreaseFontClicked();
            }
        });
        // back and back2 return to the first page from the font panel and the brightness panel
        // respectively.
        view = finder.findRequiredView(source, R.id.back, "method 'onBackClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onBackClicked();
            }
        });
        // findRequiredView finds views whatever their visibility, so these font ids must exist in
        // the layout even while their panel is GONE.
        view = finder.findRequiredView(source, R.id.yekan, "method 'onYekanClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onYekanClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.IRANsans, "method 'onIranSansClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onIranSansClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.nazanin, "method 'onNazaninClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onNazaninClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.change_brightness, "method 'onChangeBrightnessClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onChangeBrightnessClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.back2, "method 'onBack2Clicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onBack2Clicked();
            }
        });
    }

    /**
     * Only the eight fields are nulled; the click listeners stay on the views and still hold
     * target.
     */
    @Override
    public void unbind(T target) {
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
