/*
 * Shows a phone number with digit grouping and Persian digits, while keeping the unformatted
 * number for getNumber.
 */
package com.pridevia.lifestyle.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.util.StringUtils;

public class FormattedNumberView extends RelativeLayout {

    /**
     * Holds the raw number exactly as passed to setNumber, before any grouping.
     */
    private String number = "";

    private TextView numberText;

    public FormattedNumberView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.formatted_number_item, null);

        numberText = (TextView) view.findViewById(R.id.number_text);
        numberText.setText(number);

        view.findViewById(R.id.contact_button).setOnClickListener(new FormattedNumberClickListener(this));

        addView(view);
    }

    /**
     * The field keeps the raw input while only the displayed copy is grouped. The number must be
     * non-null, since length() is called on it.
     */
    public void setNumber(String number) {
        this.number = number;
        if (number.length() >= 11 && number.startsWith("021")) {
            // Example: "02112345678" is displayed as "021 123 456 78". Characters past the
            // eleventh are dropped from the display but not from the field.
            number = String.format("%s %s %s %s", number.substring(0, 3), number.substring(3, 6),
                    number.substring(6, 9), number.substring(9, 11));

        } else if (number.length() >= 11 && number.startsWith("09")) {
            // Example: "09121234567" is displayed as "0912 123 45 67".
            number = String.format("%s %s %s %s", number.substring(0, 4), number.substring(4, 7),
                    number.substring(7, 9), number.substring(9, 11));
        }
        numberText.setText(StringUtils.toPersianDigits(number));
    }

    public String getNumber() {
        return number;
    }
}
