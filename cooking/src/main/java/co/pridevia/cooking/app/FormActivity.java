/*
 * Collects a contact message for one ad, posts it on the application bus as a FormRequest, then
 * waits for an ActionDone or ActionFailed event to report the outcome. The sending flag ties the
 * two halves together: it is set when a request goes out and cleared by whichever result handler
 * runs first, while a non-cancelable progress dialog covers the wait. The activity stays
 * registered on the bus from onCreate to onDestroy, so a result can still reach it while it is in
 * the background.
 */
package co.pridevia.cooking.app;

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
import butterknife.OnClick;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.wrapper.ActionDone;
import co.pridevia.cooking.wrapper.ActionFailed;
import co.pridevia.cooking.wrapper.FormRequest;

/**
 * Contact form for the ad of the "id" extra: name, city, e-mail, phone and message are sent to the
 * server, and the outcome is shown in a dialog.
 */
public class FormActivity extends CalligraphyActivity {
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.form_name)
    public EditText nameField;
    @Bind(R.id.form_city)
    public EditText cityField;
    @Bind(R.id.form_email)
    public EditText emailField;
    @Bind(R.id.form_tel)
    public EditText telField;
    @Bind(R.id.form_desc)
    public EditText descField;
    @Bind(R.id.form_send)
    public Button sendButton;
    /**
     * Read from the intent in onCreate and trimmed only when the request is built.
     */
    private String adId;
    /**
     * Created anew for each send and dismissed by the first result handler, or by onDestroy if it
     * is still showing.
     */
    private ProgressDialog progressDialog;
    /**
     * True while our form is on its way; results that arrive otherwise are not ours.
     */
    private boolean sending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        ButterKnife.bind(this);
        LayoutUtils.forceRtl(this);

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

        CookingApplication.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CookingApplication.getBus().unregister(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Name, phone and message are required; city and e-mail may stay empty.
     */
    @OnClick(R.id.form_send)
    public void onSendButtonClicked() {
        // A second tap while a request is pending does nothing, so each send posts only one
        // FormRequest.
        if (sending) {
            return;
        }
        // Every field is trimmed first, so input of only spaces counts as empty: a name of two
        // spaces gives length 0 and leads to the toast below.
        String name = nameField.getText().toString().trim();
        String city = cityField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        String tel = telField.getText().toString().trim();
        String desc = descField.getText().toString().trim();
        if (name.length() == 0 || tel.length() == 0 || desc.length() == 0) {
            Toast.makeText(this, "لطفا نام ، شماره تماس و متن پیام را وارد کنید .", Toast.LENGTH_SHORT).show();
            return;
        }

        sending = true;
        progressDialog = new ProgressDialog(this);
        // The back key can't dismiss the dialog, so it stays until a result handler or onDestroy
        // removes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("در حال ارسال ...");
        progressDialog.show();
        // Posted after sending is set, so a result that arrives while the post is still running is
        // accepted.
        CookingApplication.getBus().post(new FormRequest(adId.trim(), name, city, email, tel, desc));
    }

    public void onEvent(ActionDone event) {
        if (!sending) {
            return;
        }
        // Cleared before the dialog is built, so nothing pending remains once the outcome is
        // shown.
        sending = false;
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("پیام شما با موفقیت ارسال شد .");
        // Not cancelable, so the user has to press the button, whose listener receives this
        // activity.
        builder.setCancelable(false);
        builder.setPositiveButton("بستن", new FormFinishListener(this));
        builder.create().show();
    }

    /**
     * The form stays filled in, so it can be sent again.
     */
    public void onEvent(ActionFailed event) {
        if (!sending) {
            return;
        }
        sending = false;
        progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("ارسال پیام با مشکل مواجه شد . لطفا مجددا تلاش کنید .");
        // A null listener only closes the dialog, leaving every field as typed and sending false,
        // so the next tap posts a new request.
        builder.setPositiveButton("تلاش مجدد", null);
        builder.setNegativeButton("بستن", new FormFinishListener(this));
        builder.create().show();
    }
}
