/*
 * Full-screen page for one image. The URL comes in through the arguments and the views are bound
 * with ButterKnife. Glide loads the picture at its original size into a zoomable PhotoView while a
 * listener hides the progress bar, and taps are passed up to the host activity. The Glide target
 * is kept so the load can be cleared when the view goes away.
 */
package com.pridevia.decoration.fragments.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoView;

public class GalleryFragment extends Fragment {

    @Bind(R.id.imageView)
    public PhotoView imageView;
    @Bind(R.id.progressBar)
    public ProgressBar progressBar;
    @Bind(R.id.root)
    public RelativeLayout layout;
    private String imageUrl;
    /**
     * Set in onViewCreated and used in onDestroyView to clear the running request.
     */
    private Target<GlideDrawable> target;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl=getArguments().getString("image");
    }

    public static GalleryFragment newInstance(String image){
        Bundle bundle=new Bundle();
        bundle.putString("image",image);
        GalleryFragment fragment=new GalleryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView.setOnViewTapListener(new PhotoTapListener(this));
        imageView.setOnClickListener(new ImageClickListener(this));
        // Started with the application context, so Glide does not tie the request to this
        // fragment's lifecycle; that is why onDestroyView clears it by hand.
        target=Glide.with(DecorationApp.getAppContext())
                .load(imageUrl)
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                .listener(new GalleryImageListener(this))
                .into(imageView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding; the null check covers a destroy with no started load.
        if (target!=null) Glide.clear(target);
        ButterKnife.unbind(this);
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
