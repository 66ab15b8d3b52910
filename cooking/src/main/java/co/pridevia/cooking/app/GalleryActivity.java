/*
 * Shows a list of images one per page with a page counter, and lets the user save or share the
 * image on screen. Both buttons read the current page's image URL back from the adapter, map it to
 * a local file path with AppConfig, and act on that file at once when it exists. Otherwise they
 * show a non-cancelable progress dialog and hand a Glide bitmap load to a target built with the
 * activity, that dialog and that path. The counter, the two buttons and the system bar dimming are
 * switched as one state by onClick.
 */
package co.pridevia.cooking.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.R;
import co.pridevia.cooking.adapters.GalleryPagerAdapter;
import co.pridevia.cooking.fragments.article.GalleryFragment;
import co.pridevia.cooking.util.TextUtils;
import co.pridevia.cooking.views.LockableViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen pager over the image URLs of the "images" extra, opened at the "position" extra. A
 * tap on the image shows or hides the save and share buttons.
 */
public class GalleryActivity extends CalligraphyActivity implements View.OnClickListener {
    @Bind(R.id.pager)
    public LockableViewPager viewPager;
    @Bind(R.id.save_button)
    public FloatingActionButton saveButton;
    @Bind(R.id.share_button)
    public FloatingActionButton shareButton;
    @Bind(R.id.layout)
    public RelativeLayout layout;
    @Bind(R.id.counter)
    public TextView counter;
    /**
     * Filled in onCreate with one fragment per URL; the buttons find the current image by passing
     * the pager's page index to it.
     */
    GalleryPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // A missing bundle or an empty list closes the screen before any view is set up, so the
        // rest of onCreate can count on at least one page.
        ArrayList<String> imageUrls = extras != null ? extras.getStringArrayList("images") : null;
        if (imageUrls == null || imageUrls.isEmpty()) {
            finish();
            return;
        }
        // Defaults to 0, the first image, when the extra is absent.
        int position = extras.getInt("position", 0);

        adapter = new GalleryPagerAdapter(getSupportFragmentManager());
        // One page per URL, in list order.
        for (String url : imageUrls) {
            adapter.addFragment(GalleryFragment.newInstance(url));
        }
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
        // The counter is 1-based: position 2 among 5 images reads "3 از 5" before its digits are
        // turned into Persian ones.
        counter.setText(TextUtils.toPersianDigits((position + 1) + " از " + adapter.getCount()));
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));

        // The screen opens with the system bars dimmed.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        shareButton.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_ui_share)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        saveButton.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_ui_save)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());

        // The activity is the layout's click listener, so onClick below runs on each tap.
        layout.setOnClickListener(this);
    }

    /**
     * The image's tap: the buttons and the system bars are shown or hidden together.
     */
    @Override
    public void onClick(View view) {
        // Only the share button's visibility is tested; the other views are switched in step with
        // it, so showing or hiding just one of them elsewhere would throw the toggle out of step.
        if (shareButton.getVisibility() == View.GONE) {
            shareButton.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
            counter.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            counter.setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    /**
     * Shares the image on screen; a file already saved is shared at once, otherwise it is fetched
     * and saved first.
     */
    @OnClick(R.id.share_button)
    public void onShareButtonClicked() {
        // The pager's current index is also the adapter index of its fragment, since fragments
        // were added one per URL in order.
        String imageUrl = adapter.getFragment(viewPager.getCurrentItem()).getImagePath();
        String path = AppConfig.getImageFilePath(imageUrl);
        if (new File(path).exists()) {
            shareFile(new File(path));
        } else {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("در حال دانلود تصویر ...");
            progressDialog.show();
            // Nothing here dismisses the dialog; it stays up until the target handles it.
            Glide.with(this).load(imageUrl).asBitmap().into(new GalleryImageSaveTarget(this, progressDialog, path));
        }
    }

    public void shareFile(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // The stream is a file Uri for the local copy, so the receiving app reads the image from
        // storage, not from the URL.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // A chooser is shown each time, even when only one app can take the image.
        startActivity(Intent.createChooser(share, "اشتراک تصویر"));
    }

    /**
     * Saves the image on screen to the images folder and has the media scanner pick it up.
     */
    @OnClick(R.id.save_button)
    public void onSaveButtonClicked() {
        String imageUrl = adapter.getFragment(viewPager.getCurrentItem()).getImagePath();
        String path = AppConfig.getImageFilePath(imageUrl);
        if (new File(path).exists()) {
            // The file is already on disk, so no download happens; the broadcast only asks the
            // media scanner to index it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
            Toast.makeText(this, "تصویر با موفقیت در پوشه SamplekitchenCooking در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .", Toast.LENGTH_LONG).show();
        } else {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("در حال دانلود تصویر ...");
            progressDialog.show();
            // Same download step as sharing, with a different target type receiving the bitmap.
            Glide.with(this).load(imageUrl).asBitmap().into(new GalleryImageShareTarget(this, progressDialog, path));
        }
    }
}
