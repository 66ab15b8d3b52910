/*
 * Maps the checked radio button of the background color group to a stored background color string
 * and a theme index passed to the display callback.
 */
package co.pridevia.cooking.views;

import android.widget.RadioGroup;

import co.pridevia.cooking.R;
import co.pridevia.cooking.util.Prefs;

class FontColorCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final DisplaySettings settings;

  FontColorCheckedListener(DisplaySettings settings) {
    this.settings = settings;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Theme indices run from 0 to 3 in the order white, sepia, quartz, dark. Any other checked id,
    // including -1 when the group is cleared, changes nothing.
    switch (checkedId) {
      case R.id.white:
        Prefs.setBackgroundColor("#FFFFFF");
        this.settings.callback.setTheme(0);
        break;
      case R.id.sepia:
        Prefs.setBackgroundColor("#f8edce");
        this.settings.callback.setTheme(1);
        break;
      case R.id.quartz:
        Prefs.setBackgroundColor("#EEEEEE");
        this.settings.callback.setTheme(2);
        break;
      case R.id.dark:
        Prefs.setBackgroundColor("#303030");
        this.settings.callback.setTheme(3);
      default:
    }
  }
}
