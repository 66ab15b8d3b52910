/*
 * Shows a phone-style number inside a coloured box. Short numbers get a "021" prefix, the digits
 * are spaced into groups, and the background is chosen by prefix: blue for "09", green otherwise.
 * Taps on the box go to this view's own click listener.
 */
package com.pridevia.decoration.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.decoration.R;
import com.pridevia.decoration.settings.StringUtils;

public class BackgroundNumberView extends RelativeLayout {

    public void setNumber(String number) {
        // Inputs of 8 or fewer characters get the prefix, so "12345678" becomes "02112345678" and
        // an empty string becomes just "021"; a null argument throws.
        if (number.length() <= 8 && !number.startsWith("021")) {
            number = "021" + number;
        }
        String formatted = number;
        if (number.startsWith("021")) {
            // Only 11-character values are grouped 3-3-3-2, for example "021 123 456 78"; other
            // lengths are shown as they are.
            if (number.length() == 11)
                formatted = String.format("%s %s %s %s", number.substring(0, 3), number.substring(3, 6), number.substring(6, 9), number.substring(9, 11));
        } else if (number.startsWith("09") && number.length() == 11) {
            // For example, "09123456789" is shown as "0912 345 67 89".
            formatted = String.format("%s %s %s %s", number.substring(0, 4), number.substring(4, 7), number.substring(7, 9), number.substring(9, 11));
        }
        // The unspaced value is kept; only the displayed text carries the grouping.
        this.number = number;
        numberText.setText(StringUtils.toArabicDigits(formatted));
        if (number.startsWith("09")) {
            numberBox.setBackgroundResource(R.drawable.rounded_blue_full);
        } else {
            numberBox.setBackgroundResource(R.drawable.rounded_green_full);
        }
    }

    public String getNumber() {
        // Removes only dashes and spaces that came with the input, since the stored value never
        // holds the added grouping.
        return number.replace("-", "").replace(" ", "");
    }

    private TextView numberText;

    private RelativeLayout numberBox;

    private String number = "";

    public BackgroundNumberView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.view_background_number, null);
        numberText = (TextView) view.findViewById(R.id.number_text);
        numberText.setText(number);
        numberBox = (RelativeLayout) view.findViewById(R.id.box);

        numberBox.setOnClickListener(new NumberBoxClickListener(this));

        addView(view);
    }
}
