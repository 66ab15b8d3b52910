/*
 * Builds and shows a bottom popup for display settings: background colour, font size, typeface,
 * brightness and keep-screen-on. Each control writes its choice to Preferences and reports it
 * through DisplayCallback. A first page and two sub-panels are switched by visibility, and show
 * always reopens on the first page. Widgets are set from stored values before their listeners are
 * attached.
 */
package com.pridevia.decoration.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.decoration.R;
import com.pridevia.decoration.settings.Preferences;

public class DisplaySettings {

    public DisplaySettings(Context context, DisplayCallback callback) {
        this.context = context;
        this.callback = callback;
        popup = new PopupWindow(context);
        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setContentView(createView());
        // A transparent background leaves only the inflated layout visible.
        popup.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        popup.setAnimationStyle(R.style.MenuPopup);
    }

    @Bind(R.id.backgrounColor) public RadioGroup backgrounColor;
    @Bind(R.id.page1) public LinearLayout page1;
    @Bind(R.id.change_font_panel) public LinearLayout change_font_panel;
    @Bind(R.id.change_brightness_panel) public LinearLayout change_brightness_panel;
    @Bind(R.id.seekBar) public SeekBar seekBar;
    @Bind(R.id.automatic) public CheckBox automatic;
    @Bind(R.id.keep_on_screen) public CheckBox keep_on_screen;
    @Bind(R.id.change_font) public RelativeLayout change_font;

    private View rootView;

    private Context context;
    private PopupWindow popup;

    /**
     * Package-private so the listener classes can report changes through it.
     */
    DisplayCallback callback;

    private View createView() {

        // Inflates and binds only once; later calls return the same view with its current state.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.content_display_settings, null);
            ButterKnife.bind(this, rootView);

            // Checks the radio button matching the stored colour, and any other string leaves none
            // checked; these four strings must match those written by FontColorListener.
            switch (Preferences.getBackgroundColor()) {
                case "#FFFFFF":
                    backgrounColor.check(R.id.fontColor_0);
                    break;
                case "#f8edce":
                    backgrounColor.check(R.id.fontColor_1);
                    break;
                case "#EEEEEE":
                    backgrounColor.check(R.id.fontColor_2);
                    break;
                case "#303030":
                    backgrounColor.check(R.id.fontColor_3);
                    break;
            }

            // Attached after the initial check, so restoring the saved colour neither writes it
            // back nor notifies the callback.
            backgrounColor.setOnCheckedChangeListener(new FontColorListener(this));

            // A negative stored brightness means automatic, so the box is checked and the bar
            // parked at 128; a stored 200 leaves the box unchecked and moves the bar to 200.
            if (Preferences.getBrightness() < 0) {
                automatic.setChecked(true);
                seekBar.setProgress(128);
            } else {
                automatic.setChecked(false);
                seekBar.setProgress(Preferences.getBrightness());
            }

            // Added only after the initial values; otherwise the seek listener would store the
            // restored progress and uncheck automatic.
            seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
            automatic.setOnCheckedChangeListener(new AutomaticCheckListener(this));

            keep_on_screen.setChecked(Preferences.isKeepScreenOn());
            keep_on_screen.setOnCheckedChangeListener(new KeepOnScreenListener(this));

            // Below KitKat the typeface button is hidden, so the font panel cannot be opened.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                change_font.setVisibility(View.GONE);
            }
        }

        return rootView;
    }

    public void show(View parent) {
        // Resets to the first page, whatever panel was open when the popup last closed.
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.GONE);
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.increase_font)
    public void onIncreaseFontClicked() {
        // Preferences returns the new size, which is passed straight to the callback.
        double size = Preferences.increaseFontSize();
        callback.onFontSizeChanged(size);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.decrease_font)
    public void onDecreaseFontClicked() {
        double size = Preferences.decreaseFontSize();
        callback.onFontSizeChanged(size);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.change_font)
    public void onChangeFontClicked() {
        // The panel replaces the first page rather than overlaying it; onBackClicked reverses
        // this.
        page1.setVisibility(View.GONE);
        change_font_panel.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.back1)
    public void onBackClicked() {
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.change_font_yekan)
    public void onYekanClicked() {
        // The same name is stored and reported, so the host and Preferences agree on the typeface
        // key.
        Preferences.setTypeface("yekan");
        callback.onFontChanged("yekan");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.change_font_iran)
    public void onIranSansClicked() {
        Preferences.setTypeface("IranSans");
        callback.onFontChanged("IranSans");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.change_font_nazanin)
    public void onNazaninClicked() {
        Preferences.setTypeface("nazanin");
        callback.onFontChanged("nazanin");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.change_brightness)
    public void onChangeBrightnessClicked() {
        // Same page swap as the font panel; onBack2Clicked reverses it.
        page1.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.back2)
    public void onBack2Clicked() {
        page1.setVisibility(View.VISIBLE);
        change_brightness_panel.setVisibility(View.GONE);
    }

}
