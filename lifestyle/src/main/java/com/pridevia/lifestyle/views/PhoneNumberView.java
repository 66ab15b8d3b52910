/*
 * Displays a phone number, adding a "021" prefix to short ones, grouping the digits and showing
 * them as Persian digits. The contact button's background depends on whether the number starts
 * with "09". Clicks on that button are forwarded to this view's own click listener.
 */
package com.pridevia.lifestyle.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.util.StringUtils;

public class PhoneNumberView extends RelativeLayout {

    private String number = "";

    private TextView numberText;
    private RelativeLayout contactButton;

    public PhoneNumberView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.phone_number_item, null);

        numberText = (TextView) view.findViewById(R.id.number_text);
        numberText.setText(number);

        contactButton = (RelativeLayout) view.findViewById(R.id.contact_button);
        contactButton.setOnClickListener(new PhoneNumberClickListener(this));

        addView(view);
    }

    /**
     * Numbers of eight characters or fewer without "021" get it prepended. For example, "12345678"
     * becomes "02112345678" and then "021 123 456 78". An empty string becomes "021" with no
     * grouping.
     */
    public void setNumber(String number) {
        if (number.length() <= 8 && !number.startsWith("021")) {
            number = "021" + number;
        }
        // Grouping applies only at exactly eleven characters, so longer or shorter numbers are
        // shown as they are.
        if (number.startsWith("021") && number.length() == 11) {
            number = String.format("%s %s %s %s", number.substring(0, 3), number.substring(3, 6),
                    number.substring(6, 9), number.substring(9, 11));
        } else if (number.startsWith("09") && number.length() == 11) {
            number = String.format("%s %s %s %s", number.substring(0, 4), number.substring(4, 7),
                    number.substring(7, 9), number.substring(9, 11));
        }

        // Unlike FormattedNumberView, the grouped form is stored here. getNumber strips the spaces
        // back out.
        this.number = number;
        numberText.setText(StringUtils.toPersianDigits(number));

        // The prefix test runs on the final string, so a short "09" number that gained "021" gets
        // the primary background.
        if (number.startsWith("09")) {
            contactButton.setBackgroundResource(R.drawable.call_accent);
        } else {
            contactButton.setBackgroundResource(R.drawable.call_primary);
        }
    }

    /**
     * Example: "0912 123 45 67" returns "09121234567". Dashes are removed as well as spaces.
     */
    public String getNumber() {
        return number.replace("-", "").replace(" ", "");
    }
}
