package co.pridevia.cooking.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridevia.cooking.R;
import co.pridevia.cooking.util.Prefs;

/**
 * Popup with the reader's display options: background, font size and family, brightness and
 * keep-screen-on. Each change is stored in Prefs and passed to the DisplayCallback.
 */
public class DisplaySettings {

    private Context context;
    private PopupWindow popupWindow;

    @Bind(R.id.background_color)
    public RadioGroup backgroundColor;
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

    private View contentView;

    DisplayCallback callback;

    public DisplaySettings(Context context, DisplayCallback callback) {
        this.context = context;
        this.callback = callback;

        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(createContentView());
        // A background lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Inflates and binds once; the stored state is applied before the listeners are attached, so
     * restoring it writes nothing back.
     */
    private View createContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.popup_display_settings, null);
            ButterKnife.bind(this, contentView);

            switch (Prefs.getBackgroundColor()) {
                case "#FFFFFF":
                    backgroundColor.check(R.id.white);
                    break;
                case "#f8edce":
                    backgroundColor.check(R.id.sepia);
                    break;
                case "#EEEEEE":
                    backgroundColor.check(R.id.quartz);
                    break;
                case "#303030":
                    backgroundColor.check(R.id.dark);
                    break;
            }
            backgroundColor.setOnCheckedChangeListener(new FontColorCheckedListener(this));

            // A negative brightness means automatic; the seek bar then keeps a middle level to
            // fall back to.
            if (Prefs.getBrightness() < 0) {
                automatic.setChecked(true);
                seekBar.setProgress(128);
            } else {
                automatic.setChecked(false);
                seekBar.setProgress(Prefs.getBrightness());
            }
            seekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
            automatic.setOnCheckedChangeListener(new AutoBrightnessCheckedListener(this));

            keep_on_screen.setChecked(Prefs.isKeepScreenOn());
            keep_on_screen.setOnCheckedChangeListener(new BooleanSettingCheckedListener(this));

            // Prefs.getTypeface ignores the stored font below KitKat, so the font panel is hidden
            // there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                change_font.setVisibility(View.GONE);
            }
        }
        return contentView;
    }

    /**
     * Always reopens on the first page.
     */
    public void show(View anchor) {
        page1.setVisibility(View.VISIBLE);
        change_font_panel.setVisibility(View.GONE);
        change_brightness_panel.setVisibility(View.GONE);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @OnClick(R.id.plus_font)
    public void onIncreaseFontClicked() {
        callback.setScale(Prefs.increaseFontScale());
    }

    @OnClick(R.id.minus_font)
    public void onDecreaseFontClicked() {
        callback.setScale(Prefs.decreaseFontScale());
    }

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

    // Prefs stores the asset file name and maps it back to the family name that the page uses.
    @OnClick(R.id.yekan)
    public void onYekanClicked() {
        Prefs.setTypeface("yekan.ttf");
        callback.setFontFamily(Prefs.getTypeface());
    }

    @OnClick(R.id.iransans)
    public void onIranSansClicked() {
        Prefs.setTypeface("IranSans.ttf");
        callback.setFontFamily(Prefs.getTypeface());
    }

    @OnClick(R.id.nazanin)
    public void onNazaninClicked() {
        Prefs.setTypeface("nazanin.ttf");
        callback.setFontFamily(Prefs.getTypeface());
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
