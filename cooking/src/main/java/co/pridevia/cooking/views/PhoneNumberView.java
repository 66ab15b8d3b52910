/*
 * Shows a phone number grouped with spaces and passed through TextUtils.toPersianDigits, and
 * forwards container clicks to itself. The stored number stays exactly as given, not as displayed.
 */
package co.pridevia.cooking.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.pridevia.cooking.R;
import co.pridevia.cooking.util.TextUtils;

public class PhoneNumberView extends RelativeLayout {
    private String number = "";
    private TextView numberText;

    public PhoneNumberView(final Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.view_phone_number, null);
        numberText = (TextView) view.findViewById(R.id.number);
        numberText.setText(number);

        view.findViewById(R.id.container).setOnClickListener(new PhoneNumberViewClickListener(this));

        addView(view);
    }

    /**
     * A number starting with "021" or "09" is grouped only when it has at least 11 characters.
     */
    public void setNumber(String number) {
        // Stored before formatting, so getNumber returns the raw input, never the spaced form.
        this.number = number;
        if (number.length() >= 11 && number.startsWith("021")) {
            // For example "02112345678" is shown as "021 123 456 78" and "09121234567" as "0912
            // 123 45 67". The groups are built from characters up to index 11 only.
            number = String.format("%s %s %s %s", number.substring(0, 3), number.substring(3, 6), number.substring(6, 9), number.substring(9, 11));
        } else if (number.length() >= 11 && number.startsWith("09")) {
            number = String.format("%s %s %s %s", number.substring(0, 4), number.substring(4, 7), number.substring(7, 9), number.substring(9, 11));
        }
        numberText.setText(TextUtils.toPersianDigits(number));
    }

    public String getNumber() {
        return number;
    }
}
