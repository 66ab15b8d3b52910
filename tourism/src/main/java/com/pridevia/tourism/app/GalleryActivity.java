/*
 * Builds one GalleryFragment per image URL into a GalleryPagerAdapter, keeps a page counter and
 * lets the user save or share the image on screen. Save and share both map the URL to a local path
 * through Constants.imagePath. If that file exists it is used directly. Otherwise Glide loads the
 * bitmap into a GallerySaveTarget or GalleryShareTarget, which is given a showing progress dialog
 * and the path. GalleryPageChangeListener is attached to the pager.
 */
package com.pridevia.tourism.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.R;
import com.pridevia.tourism.adapters.GalleryPagerAdapter;
import com.pridevia.tourism.fragments.ir.GalleryFragment;
import com.pridevia.tourism.util.StringUtils;

import java.io.File;
import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Full-screen pager over the image URLs of the "images" extra, opened at the "position" extra. A
 * tap on an image shows or hides the counter and the save and share buttons.
 */
public class GalleryActivity extends CalligraphyActivity implements View.OnClickListener {

    @Bind(R.id.pager)
    public ViewPager viewPager;
    @Bind(R.id.save_button)
    public FloatingActionButton saveButton;
    @Bind(R.id.share_button)
    public FloatingActionButton shareButton;
    @Bind(R.id.layout)
    public RelativeLayout layout;
    @Bind(R.id.counter)
    public TextView counter;

    GalleryPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        ArrayList<String> images = extras == null ? null : extras.getStringArrayList("images");
        // With no extras or an empty list there is nothing to page through. Returning right after
        // finish keeps the rest of onCreate from touching a null adapter.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        // Falls back to the first image when the extra is absent.
        int position = extras.getInt("position", 0);
        adapter = new GalleryPagerAdapter(getSupportFragmentManager());
        for (String url : images) {
            adapter.addFragment(GalleryFragment.newInstance(url));
        }
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The counter is 1-based. Example: position 2 of 5 images shows 3 and 5, each converted to
        // Persian digits.
        counter.setText(StringUtils.toPersianDigits((position + 1) + " از " + adapter.getCount()));
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        shareButton.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_share)
                .iconColor(Color.WHITE).iconSizeDp(20f).build());
        saveButton.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_save)
                .iconColor(Color.WHITE).iconSizeDp(20f).build());
        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One value drives all three overlays: if the counter is visible they all become GONE,
        // otherwise they all become VISIBLE, so they stay in step.
        int visibility = counter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        counter.setVisibility(visibility);
        saveButton.setVisibility(visibility);
        shareButton.setVisibility(visibility);
    }

    /** Saves the image on screen under the images folder (media scan), fetching it first when needed. */
    public void onSaveButtonClicked() {
        // The URL comes from the adapter's fragment at the pager's current index, so adapter order
        // must match page order.
        String url = adapter.getFragment(viewPager.getCurrentItem()).getImageUrl();
        String path = Constants.imagePath(url);
        // An existing file is not downloaded again; it is only handed to the media scanner so
        // gallery apps list it.
        if (new File(path).exists()) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
            Toast.makeText(this, "تصویر با موفقیت در پوشه TravelAlbum در حافظه جانبی شما ذخیره شد .", Toast.LENGTH_LONG).show();
        } else {
            // mkdirs creates any parent folders missing on the path before the target gets it.
            new File(path).getParentFile().mkdirs();
            // showProgress returns the dialog already showing, and the target receives it together
            // with the destination path.
            Glide.with(this).load(url).asBitmap().into(new GallerySaveTarget(this, showProgress(), path));
        }
    }

    /** Shares the image on screen, fetching and saving it first when needed. */
    public void onShareButtonClicked() {
        String url = adapter.getFragment(viewPager.getCurrentItem()).getImageUrl();
        String path = Constants.imagePath(url);
        if (new File(path).exists()) {
            shareImage(new File(path));
        } else {
            new File(path).getParentFile().mkdirs();
            Glide.with(this).load(url).asBitmap().into(new GalleryShareTarget(this, showProgress(), path));
        }
    }

    /**
     * Non-cancelable and returned already showing; nothing in this class dismisses it.
     */
    private ProgressDialog showProgress() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("در حال دانلود تصویر ...");
        dialog.show();
        return dialog;
    }

    public void shareImage(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "اشتراک تصویر"));
    }
}
