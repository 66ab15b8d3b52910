/*
 * Collects a contact message for one ad, hands it to the app component, and waits for the outcome
 * on the event bus. onCreate binds the views, keeps the ad id from the "id" extra and registers;
 * onDestroy unregisters. onSendButtonClicked checks the trimmed fields, disables the button and
 * starts the send. An ActionSucceeded or ActionFailed event then shows the result dialog.
 */
package com.pridevia.lifestyle.app;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.holders.ActionFailed;
import com.pridevia.lifestyle.holders.ActionSucceeded;
import com.pridevia.lifestyle.util.LayoutUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * The contact form of an ad: name, city, e-mail, phone and message go to the server; the result
 * shows in a dialog that closes the form. Name, message and a way to answer are required.
 */
public class FormActivity extends BaseActivity {
    @Bind(R.id.name)
    public EditText name;
    @Bind(R.id.city)
    public EditText city;
    @Bind(R.id.email)
    public EditText email;
    @Bind(R.id.tel)
    public EditText tel;
    @Bind(R.id.desc)
    public EditText desc;
    @Bind(R.id.send_button)
    public Button sendButton;
    private String adId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout; the send click is also attached here.
        ButterKnife.bind(this);
        LayoutUtils.setRtl(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("فرم تماس");
        // Null when the intent has no "id" extra; it is passed on unchanged to sendContactForm.
        adId = getIntent().getStringExtra("id");
        LifestyleApp.getEventBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LifestyleApp.getEventBus().unregister(this);
    }

    public void onSendButtonClicked() {
        // Values are trimmed first, so a field of only spaces counts as empty. Example: name and
        // message filled, phone "   " and e-mail empty gives two empty contacts, so the form is
        // rejected.
        if (text(name).isEmpty() || text(desc).isEmpty() || (text(tel).isEmpty() && text(email).isEmpty())) {
            showResult("لطفا نام، متن پیام و تلفن یا ایمیل خود را وارد کنید .", false);
            return;
        }
        // The button stays disabled until an outcome arrives, so a second tap can't send twice.
        // Only the failure handler enables it again, since success ends with the form closing.
        sendButton.setEnabled(false);
        LifestyleApp.getAppComponent().sendContactForm(adId, text(name), text(city), text(email), text(tel), text(desc));
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /**
     * Any ActionSucceeded posted while this form is registered is taken as its result; the event
     * is not matched to the ad.
     */
    public void onEvent(ActionSucceeded event) {
        showResult("پیام شما با موفقیت ارسال شد .", true);
    }

    public void onEvent(ActionFailed event) {
        sendButton.setEnabled(true);
        showResult("ارسال پیام انجام نشد . لطفا مجددا تلاش کنید .", false);
    }

    /**
     * When done is true, OK goes to FormFinishDialogListener and the dialog can't be cancelled, so
     * that button is the only way out. Otherwise OK just dismisses the dialog and the user stays
     * on the form.
     */
    private void showResult(String message, boolean done) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("خب", done ? new FormFinishDialogListener(this) : null);
        builder.setCancelable(!done);
        builder.create().show();
    }
}
