/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launching intent, with one
 * pager fragment per URL, a page counter and floating save and share buttons. onCreate builds the
 * adapter and wires the listeners. A tap on the layout runs onClick, which toggles both buttons
 * and the system bar dimming together. Save and share both read the current page's URL from the
 * adapter and reuse the local file at AppConfig.getImagePath when it exists. Otherwise they load
 * the bitmap with Glide into a target that is given the progress dialog and destination path.
 */
package com.pridevia.decoration.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.R;
import com.pridevia.decoration.adapters.GalleryPagerAdapter;
import com.pridevia.decoration.fragments.news.GalleryFragment;
import com.pridevia.decoration.settings.StringUtils;
import com.pridevia.decoration.views.LockableViewPager;
import com.bumptech.glide.Glide;
import com.github.johnkil.print.PrintDrawable;
import com.pager.transformer.effects.PagerTransformer;

import java.io.File;
import java.util.ArrayList;

public class GalleryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by every show and hide animation so both buttons ease the same way.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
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
        setContentView(R.layout.activity_gallery_viewer);
        ButterKnife.bind(this);

        // Both extras come from the launching intent: the URL list and the index of the page to
        // open first, and a missing position reads as 0.
        ArrayList<String> imageUrls = getIntent().getExtras().getStringArrayList("images");
        int position = getIntent().getExtras().getInt("position");

        if (imageUrls != null) {
            adapter = new GalleryPagerAdapter(getSupportFragmentManager());

            // Fragments are added in URL order, so pager position n maps to the nth URL, which the
            // save and share handlers rely on.
            for (String url : imageUrls) {
                adapter.addFragment(GalleryFragment.newInstance(url));
            }
        }
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewPager.setPageTransformer(true, new PagerTransformer());
        viewPager.setCurrentItem(position);
        // For example, position 2 with five pages gives 3 and 5 around the separator, and the
        // whole text is passed through StringUtils.toArabicDigits.
        counter.setText(StringUtils.toArabicDigits((position + 1) + " از " + adapter.getCount()));
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        // Bars start dimmed, and onClick later switches between this low-profile mode and fully
        // visible bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        shareButton.setImageDrawable(new PrintDrawable.Builder(GalleryActivity.this).iconTextRes(R.string.zmdi_share).iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());
        saveButton.setImageDrawable(new PrintDrawable.Builder(GalleryActivity.this).iconTextRes(R.string.zmdi_save).iconColor(Color.parseColor("#ffffff")).iconSizeDp(20.0F).build());

        layout.setOnClickListener(this);
    }


    // Tapping the image toggles the action buttons and dims the system bars
    @Override
    public void onClick(View view) {
        // Only shareButton's visibility decides the branch, so both buttons are treated as one
        // state. This method never sets GONE itself; the hide branch leaves that to the listeners
        // it attaches.
        if (shareButton.getVisibility() == View.GONE) {
            // Made visible before animating, since scale and alpha changes on a gone view are not
            // drawn. setListener(null) clears a hide listener left on the view's animator by the
            // other branch.
            shareButton.setVisibility(View.VISIBLE);
            ViewCompat.animate(shareButton)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setInterpolator(interpolator)
                    .withLayer()
                    .setListener(null)
                    .start();

            saveButton.setVisibility(View.VISIBLE);
            ViewCompat.animate(saveButton)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setInterpolator(interpolator)
                    .withLayer()
                    .setListener(null)
                    .start();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            ViewCompat.animate(shareButton)
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setInterpolator(interpolator)
                    .setListener(new ShareButtonHideListener(this))
                    .start();
            ViewCompat.animate(saveButton)
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setInterpolator(interpolator)
                    .setListener(new SaveButtonHideListener(this))
                    .start();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @OnClick(R.id.share_button)
    public void onShareButtonClicked() {
        // The adapter's fragment at the pager's current index supplies the URL, which
        // AppConfig.getImagePath maps to a local file path.
        String imageUrl = adapter.getFragment(viewPager.getCurrentItem()).getImageUrl();
        String path = AppConfig.getImagePath(imageUrl);
        File file = new File(path);

        // The dialog is shown and the bitmap fetched only when no local copy exists. The target
        // gets the dialog and path, so what happens after loading is up to it.
        if (!file.exists()) {
            final ProgressDialog progressDialog = new ProgressDialog(GalleryActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("در حال دانلود تصویر ...");
            progressDialog.show();
            Glide.with(GalleryActivity.this)
                    .load(imageUrl)
                    .asBitmap()
                    .into(new GallerySaveTarget(this, progressDialog, path));
        } else {
            shareImage(new File(path));
        }
    }

    /**
     * Sends the file as an image/jpeg stream through a chooser, so the user picks the receiving
     * app.
     */
    public void shareImage(File file) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    @OnClick(R.id.save_button)
    public void onSaveButtonClicked() {
        // The dialog is shown before the file check, so the existing-file branch must dismiss it
        // right away.
        final ProgressDialog progressDialog = new ProgressDialog(GalleryActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("در حال دانلود تصویر ...");
        progressDialog.show();
        String imageUrl = adapter.getFragment(viewPager.getCurrentItem()).getImageUrl();
        String path = AppConfig.getImagePath(imageUrl);
        File file = new File(path);
        if (file.exists()) {
            progressDialog.dismiss();
            // The media scanner broadcast lets the system index the file so it appears in gallery
            // apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
            Toast.makeText(GalleryActivity.this, "تصویر با موفقیت در پوشه InteriorIdeas در حافظه جانبی شما ذخیره شد .\n\nتصویر از طریق گالری قابل مشاهده می باشد .", Toast.LENGTH_LONG).show();
        } else {
            // The dialog is handed on while still showing.
            Glide.with(GalleryActivity.this)
                    .load(imageUrl)
                    .asBitmap()
                    .into(new GalleryShareTarget(this, progressDialog, path));
        }
    }
}
