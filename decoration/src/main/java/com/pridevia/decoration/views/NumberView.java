/*
 * Displays a number with digit grouping and forwards taps on its box to this view's own click
 * listener; getNumber returns the value exactly as given.
 */
package com.pridevia.decoration.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.decoration.R;
import com.pridevia.decoration.settings.StringUtils;

public class NumberView extends RelativeLayout {

    public void setNumber(String number) {
        // The raw value is saved before the local number is reassigned to the spaced display form.
        this.number = number;
        // For example, "02112345678" shows as "021 123 456 78" and "09123456789" as "0912 345 67
        // 89"; any other value is shown unchanged.
        if (number.startsWith("021") && number.length() == 11)
            number = String.format("%s %s %s %s", number.substring(0, 3), number.substring(3, 6), number.substring(6, 9), number.substring(9, 11));
        else if (number.startsWith("09") && number.length() == 11)
            number = String.format("%s %s %s %s", number.substring(0, 4), number.substring(4, 7), number.substring(7, 9), number.substring(9, 11));
        numberText.setText(StringUtils.toArabicDigits(number));
    }

    public String getNumber() {
        return number;
    }

    private TextView numberText;

    private String number = "";

    public NumberView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.view_number, null);
        numberText = (TextView) view.findViewById(R.id.number_text);
        numberText.setText(number);

        view.findViewById(R.id.box).setOnClickListener(new NumberClickListener(this));

        addView(view);
    }
}
