/*
 * Shows one zoomable image in a PhotoView. The URL comes from arguments and the views are bound
 * with Butter Knife. Glide loads the image, and its listener hides the progress bar. Taps on the
 * image are relayed to the host activity's layout. onDestroyView clears the Glide target and
 * releases the bindings.
 */
package com.pridevia.tourism.fragments.ir;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoView;

public class GalleryFragment extends Fragment {

   private String imageUrl;
   private Target<GlideDrawable> imageTarget;

   @Bind(R.id.gallery_image_view) public PhotoView imageView;
   @Bind(R.id.progress_bar) public ProgressBar progressBar;
   @Bind(R.id.gallery_activity_main_layout) public RelativeLayout layout;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      imageUrl = getArguments().getString("image");
   }

   public static GalleryFragment newInstance(String imageUrl) {
      Bundle bundle = new Bundle();
      bundle.putString("image", imageUrl);
      GalleryFragment fragment = new GalleryFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_gallery, container, false);
      ButterKnife.bind(this, view);

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // A view-tap listener and a click listener are both set, and both relay to the same host
      // layout click.
      imageView.setOnViewTapListener(new PhotoViewTapListener(this));

      this.imageView.setOnClickListener(new GalleryClickListener(this));

      // Integer.MIN_VALUE for both dimensions equals Glide's Target.SIZE_ORIGINAL, asking for the
      // image at its source size instead of the view's size.
      imageTarget = Glide.with(App.getAppContext())
        .load(imageUrl)
        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .listener(new GlideRequestListener(this))
        .into(imageView);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();

      // imageTarget stays null if onViewCreated never ran, so the check skips clearing a request
      // that was never started.
      if (imageTarget != null) {
         Glide.clear(imageTarget);
      }

      ButterKnife.unbind(this);
   }

   public String getImageUrl() {
      return imageUrl;
   }
}
