/*
 * Collects a contact message for the ad named by the "id" extra and posts it on the event bus as a
 * ContactFormEvent. It then waits for a RequestSuccess or RequestFailure event to report the
 * outcome. The view fields are filled by ButterKnife.bind in onCreate. The activity is a bus
 * subscriber from onCreate until onDestroy. A non-cancelable progress dialog covers the gap
 * between the send and the reply, and showResult swaps it for a result dialog whose button goes to
 * FormDialogClickListener.
 */
package com.pridevia.tourism.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.data.ContactFormEvent;
import com.pridevia.tourism.data.RequestFailure;
import com.pridevia.tourism.data.RequestSuccess;
import com.pridevia.tourism.util.RtlUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * The contact form of the ad whose id is the "id" extra: name, city, e-mail, phone and message,
 * sent to the server; a dialog tells the result and closes the form.
 */
public class FormActivity extends CalligraphyActivity {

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
    @Bind(R.id.send)
    public Button send;

    private String adId;
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        ButterKnife.bind(this);
        RtlUtils.setRtlLayout(this);
        // adId is null when the extra is absent, and it is passed into the event as it is.
        adId = getIntent().getStringExtra("id");
        App.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister is only called for an object the bus currently
        // holds.
        if (App.getBus().isRegistered(this)) App.getBus().unregister(this);
    }

    /** A name, a message and a phone or an e-mail are needed before anything is sent. */
    public void onSendButtonClicked() {
        String nameText = name.getText().toString().trim();
        String descText = desc.getText().toString().trim();
        String telText = tel.getText().toString().trim();
        String emailText = email.getText().toString().trim();
        // All fields are trimmed first, so spaces alone count as empty. Example: name "A", message
        // "Hi", with phone and e-mail both blank, fails here; adding a phone alone passes. City is
        // never checked.
        if (nameText.isEmpty() || descText.isEmpty() || (telText.isEmpty() && emailText.isEmpty())) {
            Toast.makeText(this, "لطفا نام، متن پیام و تلفن یا ایمیل را وارد کنید .", Toast.LENGTH_LONG).show();
            return;
        }
        // A new dialog is made on each send. Because it can't be cancelled, the user stays on it
        // until a result event arrives.
        progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage("در حال ارسال ...");
        progress.show();
        App.getBus().post(new ContactFormEvent(adId, nameText, city.getText().toString().trim(), emailText, telText, descText));
    }

    /**
     * Any RequestSuccess posted while this screen is registered lands here; the event's fields are
     * not read.
     */
    public void onEvent(RequestSuccess event) {
        showResult("پیام شما با موفقیت ارسال شد .");
    }

    public void onEvent(RequestFailure event) {
        showResult("ارسال پیام با خطا مواجه شد ، لطفا دوباره تلاش کنید .");
    }

    private void showResult(String message) {
        // progress is null when a result event arrives before this screen has sent anything, hence
        // the check.
        if (progress != null) progress.dismiss();
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new FormDialogClickListener(this))
                .setCancelable(false)
                .show();
    }
}
