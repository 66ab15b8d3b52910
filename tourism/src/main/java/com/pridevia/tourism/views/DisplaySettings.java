/*
 * Popup for display preferences: background colour, brightness, screen-on, font size and font
 * family. The constructor builds the PopupWindow and inflates and binds the layout once.
 * inflateView loads the saved values from AppSettings into the controls and then attaches
 * listeners, so each later user change is saved to AppSettings and pushed to the
 * DisplaySettingsCallback. show reopens the popup on the first page, and the font and brightness
 * controls sit on sub-panels that are swapped in place.
 */
package com.pridevia.tourism.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.tourism.R;
import com.pridevia.tourism.util.AppSettings;

public class DisplaySettings {

    /**
     * Inflated once and reused; it is null only until inflateView first runs.
     */
    private View rootView;
    private PopupWindow popup;
    private Context context;

    @Bind(R.id.backgroundColor)
    public RadioGroup backgrounColor;
    @Bind(R.id.page1)
    public LinearLayout page1;
    @Bind(R.id.change_font_panel)
    public LinearLayout change_font_panel;
    @Bind(R.id.change_brightness_panel)
    public LinearLayout change_brightness_panel;
    @Bind(R.id.seekBar)
    public SeekBar seekBar;
    @Bind(R.id.automatic)
    public CheckBox automatic;
    @Bind(R.id.keep_on_screen)
    public CheckBox keep_on_screen;
    @Bind(R.id.change_font)
    public RelativeLayout change_font;


    /**
     * Gets each change right after it is stored in AppSettings. The listeners call it without a
     * null check.
     */
    DisplaySettingsCallback callback;

    public DisplaySettings(Context context, DisplaySettingsCallback callback) {
        this.context = context;
        this.callback = callback;
        popup = new PopupWindow(context);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        // inflateView runs during construction, so the Butter Knife fields are set before show or
        // any handler can use them.
        popup.setContentView(inflateView());
        popup.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        popup.setAnimationStyle(R.style.paper_popup_menu);
    }


    private View inflateView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.paper_menu_popup, null);
            // Binding must come before the code below, which reads and writes the bound fields.
            ButterKnife.bind(this, rootView);

            // The saved value selects a radio button before the change listener is attached, so
            // restoring state neither re-saves it nor calls the callback. Any other stored string
            // leaves nothing checked.
            switch (AppSettings.getBackgroundColor()) {
                case "#FFFFFF":
                    backgrounColor.check(R.id.white);
                    break;
                case "#EEEEEE":
                    backgrounColor.check(R.id.gray);
                    break;
                case "#f8edce":
                    backgrounColor.check(R.id.yellow);
                    break;
                case "#303030":
                    backgrounColor.check(R.id.black);
                    break;
            }

            backgrounColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each choice stores its colour string and passes an index to the callback:
                    // white 0, yellow 1, gray 2, black 3, going by the id names.
                    switch (checkedId) {
                        case R.id.white:
                            AppSettings.setBackgroundColor("#FFFFFF");
                            callback.setBackground(0);
                            break;
                        case R.id.yellow:
                            AppSettings.setBackgroundColor("#f8edce");
                            callback.setBackground(1);
                            break;
                        case R.id.gray:
                            AppSettings.setBackgroundColor("#EEEEEE");
                            callback.setBackground(2);
                            break;
                        case R.id.black:
                            AppSettings.setBackgroundColor("#303030");
                            callback.setBackground(3);
                            break;
                    }
                }
            });

            // A negative stored brightness means automatic: the box is ticked and the bar is set
            // to 128 as a starting point. Both are set before their listeners exist.
            if (AppSettings.getBrightness() < 0) {
                automatic.setChecked(true);
                seekBar.setProgress(128);
            } else {
                automatic.setChecked(false);
                seekBar.setProgress(AppSettings.getBrightness());
            }

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // Any progress change, including one made by setProgress in code, saves and
                // applies the value and unticks automatic. If automatic was ticked, its listener
                // then fires and saves the same progress again.
                public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                    callback.setBrightness(progresValue);
                    AppSettings.setBrightness(progresValue);
                    automatic.setChecked(false);
                }
            });


            automatic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ticking stores -1, the automatic marker that is read back above. Unticking
                    // restores the bar's current value.
                    if (isChecked) {
                        AppSettings.setBrightness(-1);
                        callback.setBrightness(-1);
                    } else {
                        AppSettings.setBrightness(seekBar.getProgress());
                        callback.setBrightness(seekBar.getProgress());
                    }
                }

            });

            // Restored before its listener is attached, for the same reason as the other controls.
            keep_on_screen.setChecked(AppSettings.isKeepScreenOn());
            keep_on_screen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppSettings.setKeepScreenOn(isChecked);
                    callback.setKeepScreenOn(isChecked);
                }

            });

            // Below KitKat the font-family entry is hidden, so its panel cannot be opened.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                change_font.setVisibility(View.GONE);
            }

        }
        return rootView;
    }


    /**
     * Resets to the first page, so a popup closed on a sub-panel reopens on the main one.
     */
    public void show(View anchor) {
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.GONE);
        // The anchor only supplies the window. The popup sits at that window's bottom-left corner
        // and, with MATCH_PARENT width, spans it.
        popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @OnClick(R.id.increase_font)
    public void onIncreaseFontClicked() {
        // AppSettings applies its own step and returns the new size, and that returned value is
        // what the callback applies.
        double size = AppSettings.increaseFontSize();
        callback.setFontSize(size);
    }

    @OnClick(R.id.decrease_font)
    public void onDecreaseFontClicked() {
        double size = AppSettings.decreaseFontSize();
        callback.setFontSize(size);
    }

    /**
     * The sub-panels replace page1 in place, and back and back2 undo the swap.
     */
    @OnClick(R.id.change_font)
    public void onChangeFontClicked() {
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
        // The same name string is stored and sent to the callback; the three font handlers differ
        // only in that string.
        AppSettings.setTypeface("yekan");
        callback.setFontFamily("yekan");
    }

    @OnClick(R.id.IRANsans)
    public void onIranSansClicked() {
        AppSettings.setTypeface("IranSans");
        callback.setFontFamily("IranSans");
    }

    @OnClick(R.id.nazanin)
    public void onNazaninClicked() {
        AppSettings.setTypeface("nazanin");
        callback.setFontFamily("nazanin");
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
