/*
 * Builds a focusable bottom popup of display options for text, background and brightness. Each
 * change is persisted through AppSettings and pushed to a DisplayListener. The constructor
 * inflates the content once, binds views with ButterKnife and restores the saved state before
 * attaching the change listeners. show resets the popup to its first page every time. The font and
 * brightness sub-panels replace the first page and switch back through the back buttons.
 */
package com.pridevia.lifestyle.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.util.AppSettings;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Holds the popup and the bound views, which the listener classes in this package read directly.
 */
public class DisplaySettings {

    private Context context;
    private PopupWindow popupWindow;

    @Bind(R.id.backgrounColor)
    public RadioGroup backgrounColor;
    @Bind(R.id.page1)
    public LinearLayout page1;
    @Bind(R.id.change_font_panel)
    public LinearLayout change_font_panel;
    @Bind(R.id.seekBar)
    public SeekBar seekBar;
    @Bind(R.id.change_brightness_panel)
    public LinearLayout change_brightness_panel;
    @Bind(R.id.auto)
    public CheckBox automatic;
    @Bind(R.id.keep_on_screen)
    public CheckBox keep_on_screen;
    @Bind(R.id.change_font)
    public RelativeLayout change_font;

    private View contentView;

    /**
     * Package-private so the listener classes can forward each change to the host.
     */
    DisplayListener listener;

    public DisplaySettings(Context context, DisplayListener listener) {
        this.context = context;
        this.listener = listener;

        popupWindow = new PopupWindow(context);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // The content view must exist here, because the bound fields used by show and the click
        // methods are only filled by createContentView.
        popupWindow.setContentView(createContentView());

        // A transparent background drawable is set alongside the custom animation style.
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
    }

    /**
     * Inflates and binds only once; later calls return the cached view.
     */
    private View createContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.display_settings, null);
            ButterKnife.bind(this, contentView);

            // A stored color outside these four strings leaves no radio button checked.
            switch (AppSettings.getBackgroundColor()) {
                case "#FFFFFF":
                    backgrounColor.check(R.id.white);
                    break;
                case "#f8edce":
                    backgrounColor.check(R.id.paper);
                    break;
                case "#EEEEEE":
                    backgrounColor.check(R.id.extra_white);
                    break;
                case "#303030":
                    backgrounColor.check(R.id.black);
                    break;
            }
            // Listeners are attached only after the initial values are applied. This keeps setup
            // from firing callbacks that would write back to AppSettings and the host.
            backgrounColor.setOnCheckedChangeListener(new BackgroundColorListener(this));

            // A negative stored brightness means automatic. In that case the seek bar shows a
            // fixed 128 rather than the saved value.
            if (AppSettings.getBrightness() < 0) {
                automatic.setChecked(true);
                seekBar.setProgress(128);
            } else {
                automatic.setChecked(false);
                seekBar.setProgress(AppSettings.getBrightness());
            }
            seekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
            automatic.setOnCheckedChangeListener(new AutoBrightnessListener(this));

            keep_on_screen.setChecked(AppSettings.isKeepScreenOn());
            keep_on_screen.setOnCheckedChangeListener(new KeepOnScreenListener(this));

            // Below KitKat the font-choice row is hidden, so the font panel cannot be opened.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                change_font.setVisibility(View.GONE);
            }
        }
        return contentView;
    }

    /**
     * Each time the popup opens it returns to the first page, whatever panel was open when it was
     * dismissed.
     */
    public void show(View view) {
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.GONE);
        // Anchored at the bottom-left of the window that holds the given view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @OnClick(R.id.plus_font)
    public void onIncreaseFontClicked() {
        // AppSettings computes and stores the new size, and that returned value is what the host
        // receives.
        double fontSize = AppSettings.increaseFontSize();
        listener.setFontSize(fontSize);
    }

    @OnClick(R.id.minus_font)
    public void onDecreaseFontClicked() {
        double fontSize = AppSettings.decreaseFontSize();
        listener.setFontSize(fontSize);
    }

    @OnClick(R.id.change_font)
    public void onChangeFontClicked() {
        // Swaps the first page for the font panel, and onBackClicked reverses it. The brightness
        // panel uses the same pattern with onBack2Clicked.
        page1.setVisibility(View.GONE);
        change_font_panel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
    }

    @OnClick(R.id.yekan)
    public void onYekanClicked() {
        // The same name string is saved and sent to the host. The other two font handlers below
        // follow this pattern.
        AppSettings.setTypeface("yekan");
        listener.setFontName("yekan");
    }

    @OnClick(R.id.iransans)
    public void onIranSansClicked() {
        AppSettings.setTypeface("IranSans");
        listener.setFontName("IranSans");
    }

    @OnClick(R.id.nazanin)
    public void onNazaninClicked() {
        AppSettings.setTypeface("nazanin");
        listener.setFontName("nazanin");
    }

    @OnClick(R.id.change_brightness)
    public void onChangeBrightnessClicked() {
        page1.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back2)
    public void onBack2Clicked() {
        page1.setVisibility(View.VISIBLE);
        change_brightness_panel.setVisibility(View.GONE);
    }
}
