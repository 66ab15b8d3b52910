/*
 * Each URL in the intent's "images" list becomes one GalleryFragment in a GalleryPagerAdapter, and
 * the pager opens at the "position" extra. Save and share both take the image path of the fragment
 * at the current item. Glide fetches its bitmap into a target that gets a progress dialog and the
 * local path from AppConfig.getImagePath. Share skips the fetch when that file already exists and
 * calls onImageSaved directly.
 */
package com.pridevia.lifestyle.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.adapter.GalleryPagerAdapter;
import com.pridevia.lifestyle.fragments.ir.GalleryFragment;
import com.pridevia.lifestyle.util.StringUtils;
import com.pridevia.lifestyle.views.LockableViewPager;

import java.io.File;
import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Full-screen pager over an article's images: counter, a tap shows or hides the controls, save
 * (media scan) and share of the shown image.
 */
public class GalleryActivity extends BaseActivity implements View.OnClickListener {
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
    GalleryPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        // The "images" extra must be present: getStringArrayListExtra returns null without it, and
        // the loop below would then fail.
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        // Without a "position" extra the gallery opens on the first image.
        int position = getIntent().getIntExtra("position", 0);
        adapter = new GalleryPagerAdapter(getSupportFragmentManager());
        for (String url : images)
            adapter.addFragment(GalleryFragment.newInstance(url));
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
        // position + 1 is added as numbers before the string is joined, so position 2 of 5 images
        // reads 3 of 5, not 21. The digits are then converted by StringUtils.toPersianDigits.
        counter.setText(StringUtils.toPersianDigits(position + 1 + " از " + adapter.getCount()));
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        shareButton.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_share)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        saveButton.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(this).iconTextRes(R.string.ic_save)
                .iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        // A tap anywhere on the root layout goes to onClick below.
        layout.setOnClickListener(this);
    }

    /** A tap on the image shows or hides the buttons and the counter. */
    @Override
    public void onClick(View view) {
        // The share button's visibility is the reference, and all three views are always set
        // together, so they stay in step.
        int visibility = shareButton.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
        shareButton.setVisibility(visibility);
        saveButton.setVisibility(visibility);
        counter.setVisibility(visibility);
    }

    public void onSaveButtonClicked() {
        // The path is taken from the fragment shown now, so saving follows the page the user is
        // on.
        String url = adapter.getFragment(viewPager.getCurrentItem()).getImagePath();
        // A new progress dialog is already showing before the load starts; it is handed to the
        // target, and nothing in this method dismisses it.
        Glide.with(this).load(url).asBitmap().into(new SaveImageTarget(this, progressDialog(), AppConfig.getImagePath(url)));
    }

    public void onShareButtonClicked() {
        String url = adapter.getFragment(viewPager.getCurrentItem()).getImagePath();
        // This is the same local path that save uses, so an image saved earlier is shared without
        // being loaded again.
        File file = new File(AppConfig.getImagePath(url));
        if (file.exists())
            onImageSaved(file);
        else
            Glide.with(this).load(url).asBitmap().into(new GalleryImageTarget(this, progressDialog(), file.getPath()));
    }

    private ProgressDialog progressDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        // Not cancellable, and already shown when returned, so each save or share click puts a new
        // dialog on screen.
        dialog.setCancelable(false);
        dialog.setMessage("در حال دانلود تصویر ...");
        dialog.show();
        return dialog;
    }

    /** Shares the saved image file. */
    public void onImageSaved(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // Uri.fromFile gives a file URI that the chosen app reads the image from.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "اشتراک تصویر"));
    }
}
