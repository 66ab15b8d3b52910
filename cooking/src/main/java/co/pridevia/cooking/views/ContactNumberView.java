/*
 * Shows a contact number grouped with spaces and passed through TextUtils.toPersianDigits. The
 * background depends on whether the number is mobile or landline. Clicks on the container are
 * forwarded to this view.
 */
package co.pridevia.cooking.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.pridevia.cooking.R;
import co.pridevia.cooking.util.TextUtils;

public class ContactNumberView extends RelativeLayout {
    /**
     * Holds the number with any added "021" prefix but without grouping spaces; it starts empty.
     */
    private String number = "";
    private TextView numberText;
    private RelativeLayout container;

    public ContactNumberView(final Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.view_contact_number, null);
        numberText = (TextView) view.findViewById(R.id.number);
        numberText.setText(number);
        container = (RelativeLayout) view.findViewById(R.id.container);

        container.setOnClickListener(new ContactNumberViewClickListener(this));

        addView(view);
    }

    public void setNumber(String number) {
        // Short numbers without a prefix get "021" in front
        if (number.length() <= 8 && !number.startsWith("021")) {
            number = "021" + number;
        }

        String newNumber = number;
        // Only 11-character numbers are grouped: "02112345678" shows as "021 123 456 78" and
        // "09121234567" as "0912 123 45 67". Other lengths are shown ungrouped.
        if (number.startsWith("021")) {
            if (number.length() == 11) {
                newNumber = String.format("%s %s %s %s", number.substring(0, 3), number.substring(3, 6), number.substring(6, 9), number.substring(9, 11));
            }
        } else if (number.startsWith("09")) {
            if (number.length() == 11) {
                newNumber = String.format("%s %s %s %s", number.substring(0, 4), number.substring(4, 7), number.substring(7, 9), number.substring(9, 11));
            }
        }
        this.number = number;
        numberText.setText(TextUtils.toPersianDigits(newNumber));

        // A "09" start picks the mobile background; everything else, including every "021" number,
        // gets the phone background.
        if (number.startsWith("09")) {
            container.setBackgroundResource(R.drawable.bg_number_mobile);
        } else {
            container.setBackgroundResource(R.drawable.bg_number_phone);
        }
    }

    /**
     * Strips dashes and spaces, so "021-123" stored as given comes back as "021123".
     */
    public String getNumber() {
        return number.replace("-", "").replace(" ", "");
    }
}
