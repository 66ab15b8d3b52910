/*
 * Full-screen gallery page for one image path. The path arrives as an argument and is loaded by
 * Glide at original size into a zoomable `PhotoView`. A request listener hides the progress bar
 * once the load ends either way. Taps and clicks on the image are forwarded to the host
 * `GalleryActivity`'s layout. The Glide target is kept so the load can be cancelled when the view
 * is destroyed.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoView;

public class GalleryFragment extends Fragment
{
//region Views
	@Bind (R.id.ImageView01) public PhotoView imageView;
	@Bind (R.id.progress_bar) public ProgressBar progressBar;
	@Bind (R.id.layout) public RelativeLayout layout;
//endregion

//region Variables
	private String imagePath;
	/**
	 * Target returned by Glide's `into`; it is kept only so `onDestroyView` can clear the pending
	 * load or the loaded image.
	 */
	private Target<GlideDrawable> glideTarget;
//endregion
	
//region Creation
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requires arguments set by `newInstance`; a fragment created otherwise throws here.
        imagePath = this.getArguments().getString("image");
    }

	public static GalleryFragment newInstance(String imagePath){
		Bundle args = new Bundle();
		args.putString("image", imagePath);
		GalleryFragment instance = new GalleryFragment();
		instance.setArguments(args);
		
		return instance;
	}
//endregion
	
//region Lifecycle Events
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_gallery, container, false);
		ButterKnife.bind(this, v);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Both a photo tap and a plain click route to the same host layout click, so either
		// gesture has the same effect.
		imageView.setOnViewTapListener(new PhotoTapListener(this));
		imageView.setOnClickListener(new GalleryClickListener(this));
		// Loads with the application context, so the request is not tied to this fragment's
		// lifecycle, which is why it is cleared by hand in `onDestroyView`. `SIZE_ORIGINAL` on
		// both axes keeps full resolution for zooming.
		glideTarget = Glide.with(LifestyleApp.getAppContext()).load(imagePath).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).listener(new GlideRequestListener(this)).into(imageView);
	}

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the load before `unbind`, while the image view is still attached, so the pending
        // request cannot deliver into a view that is being torn down.
        if (glideTarget != null)
            Glide.clear(glideTarget);
        ButterKnife.unbind(this);
    }
//endregion

    public String getImagePath()
    {
        return imagePath;
    }
}
