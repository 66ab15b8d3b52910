package com.pridevia.tourism.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevia.tourism.R;
import com.pridevia.tourism.util.StringUtils;

/**
 * Shows one mobile number to send an SMS to. Clicks on the inner area are forwarded to this
 * view's own click listener.
 */
public class SmsNumberView extends RelativeLayout {

    private TextView numberText;
    private String number = "";

    public SmsNumberView(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.list_sms_number, null);
        numberText = (TextView) view.findViewById(R.id.phone_number);
        view.findViewById(R.id.clickable).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SmsNumberView.this.callOnClick();
            }
        });
        addView(view);
    }

    public void setNumber(String number) {
        this.number = number;
        numberText.setText(StringUtils.toPersianDigits(number));
    }

    public String getNumber() {
        return number.replace("-", "").replace(" ", "");
    }
}
