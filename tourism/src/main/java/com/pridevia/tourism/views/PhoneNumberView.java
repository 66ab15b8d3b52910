/*
 * Row that shows a phone number in grouped Persian digits and forwards clicks on its background to
 * itself. setNumber normalises the number, keeps the ungrouped form for getNumber, and colours the
 * row by number type.
 */
package com.pridevia.tourism.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.tourism.R;
import com.pridevia.tourism.util.StringUtils;

public class PhoneNumberView extends RelativeLayout {

    private TextView numberText;
    private RelativeLayout numberBackground;
    private String number = "";

    public PhoneNumberView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.list_phone_number, null);
        numberText = (TextView) view.findViewById(R.id.phone_number);
        // number is still empty here, so the row starts blank until setNumber is called.
        numberText.setText(number);

        numberBackground = (RelativeLayout) view.findViewById(R.id.clickable);
        numberBackground.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PhoneNumberView.this.callOnClick();
            }

        });

        addView(view);
    }

    public void setNumber(String number) {
        // Short numbers get the "021" prefix
        if (number.length() <= 8 && !number.startsWith("021")) {
            // For example 12345678 becomes 02112345678, while a 9-digit number stays unprefixed. A
            // null argument throws on the length check above.
            number = "021" + number;
        }
        // Digits are grouped with spaces for display only
        String temp = number;
        if (temp.startsWith("021")) {
            if (temp.length() == 11) {
                // Only an 11-character 021 number is grouped 3-3-3-2, so 02112345678 shows as 021
                // 123 456 78.
                temp = String.format("%s %s %s %s", temp.substring(0, 3), temp.substring(3, 6), temp.substring(6, 9), temp.substring(9, 11));
            }
        } else if (temp.startsWith("09") && temp.length() == 11) {
            // Mobile numbers are grouped 4-3-2-2, so 09123456789 shows as 0912 345 67 89. Other
            // lengths or prefixes are shown as given.
            temp = String.format("%s %s %s %s", temp.substring(0, 4), temp.substring(4, 7), temp.substring(7, 9), temp.substring(9, 11));
        }

        // The stored copy keeps the prefix but not the display spaces.
        this.number = number;

        numberText.setText(StringUtils.toPersianDigits(temp));
        if (number.startsWith("09")) {
            numberBackground.setBackgroundResource(R.drawable.round_rect_orange);
        } else {
            numberBackground.setBackgroundResource(R.drawable.round_rect_blue);
        }
    }

    public String getNumber() {
        // Dashes and spaces are stripped, so a number passed in with separators comes back as
        // plain digits.
        return number.replace("-", "").replace(" ", "");
    }

}
