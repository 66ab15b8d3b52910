/*
 * Collects contact details for one ad, checks the required ones and posts a FormRequest on the app
 * bus, then waits for a RequestSucceeded or RequestFailed event to end the exchange. The activity
 * is registered on the bus from onCreate until onDestroy, so replies reach it even while it is in
 * the background. onSendButtonClicked opens a progress dialog that only the two onEvent handlers
 * close. onDestroy dismisses it if it is still up when the activity goes.
 */
package com.pridevia.decoration.app;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.settings.ViewUtils;
import com.pridevia.decoration.data.FormRequest;
import com.pridevia.decoration.data.RequestFailed;
import com.pridevia.decoration.data.RequestSucceeded;

/**
 * Contact form for the ad of the "id" extra: name, city, e-mail, phone and message are sent to the
 * server, and the outcome is shown in a dialog.
 */
public class FormActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.name)
    public EditText nameField;
    @Bind(R.id.city)
    public EditText cityField;
    @Bind(R.id.email)
    public EditText emailField;
    @Bind(R.id.tel)
    public EditText telField;
    @Bind(R.id.desc)
    public EditText descField;
    @Bind(R.id.send)
    public Button sendButton;
    private String adId;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        // Binding must come before setSupportActionBar(toolbar), because toolbar is null until
        // this call fills the @Bind fields.
        ButterKnife.bind(this);
        ViewUtils.setActivityRtl(this);

        // The ad id is read once here and sent, trimmed, with every request from this screen.
        adId = getIntent().getStringExtra("id");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("فرم تماس");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_back)
                    .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());
        }

        DecorationApp.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DecorationApp.getBus().unregister(this);
        // progressDialog stays null until the first send, and an event handler may already have
        // dismissed it, hence both checks.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity directly instead of going through back navigation.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Name, phone and message are required; city and e-mail may stay empty.
     */
    public void onSendButtonClicked() {
        String name = nameField.getText().toString().trim();
        String city = cityField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        String tel = telField.getText().toString().trim();
        String desc = descField.getText().toString().trim();
        // Values are trimmed before this check, so whitespace-only input counts as empty. For
        // example, a name of three spaces becomes "", so the toast shows and nothing is posted.
        if (name.length() == 0 || tel.length() == 0 || desc.length() == 0) {
            Toast.makeText(this, "لطفا نام ، شماره تماس و متن پیام را وارد کنید .", Toast.LENGTH_SHORT).show();
            return;
        }

        progressDialog = new ProgressDialog(this);
        // A non-cancelable dialog keeps the user from sending twice while a request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("در حال ارسال ...");
        progressDialog.show();
        // The request carries the trimmed strings, so empty city or e-mail values are sent as "".
        DecorationApp.getBus().post(new FormRequest(adId.trim(), name, city, email, tel, desc));
    }

    public void onEvent(RequestSucceeded event) {
        // This dismisses the dialog created by the most recent send.
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("پیام شما با موفقیت ارسال شد .");
        // With cancel turned off, only the close button can end this dialog.
        builder.setCancelable(false);
        builder.setPositiveButton("بستن", new FormFinishListener(this));
        builder.create().show();
    }

    /**
     * The form stays filled in, so it can be sent again.
     */
    public void onEvent(RequestFailed event) {
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("ارسال پیام با مشکل مواجه شد . لطفا مجددا تلاش کنید .");
        // Retry has no listener, so it only closes the dialog. Sending again goes through
        // onSendButtonClicked, which opens a new progress dialog.
        builder.setPositiveButton("تلاش مجدد", null);
        builder.setNegativeButton("بستن", new FormFinishListener(this));
        builder.create().show();
    }
}
