/*
 * Full-screen page for one image whose path comes from the arguments. Views are bound with Butter
 * Knife, and Glide loads the image at its original size into a PhotoView. ImageLoadListener hides
 * the progress bar when the load ends. Taps and clicks on the image are both forwarded to the
 * hosting GalleryActivity. onDestroyView clears the Glide request and unbinds the views.
 */
package co.pridevia.cooking.fragments.article;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoView;

public class GalleryFragment extends Fragment {
    @Bind(R.id.imageContainer)
    public RelativeLayout layout;
    @Bind(R.id.photo_view)
    public PhotoView imageView;
    @Bind(R.id.progress_bar)
    public ProgressBar progressBar;


    private String imagePath;
    /**
     * Kept so the load can be cleared in onDestroyView.
     */
    private Target<GlideDrawable> request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getArguments().getString("image");
    }

    public static GalleryFragment newInstance(String imagePath) {
        Bundle args = new Bundle();
        args.putString("image", imagePath);

        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
        // Binding must happen here, before onViewCreated uses imageView and ImageLoadListener uses
        // progressBar.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageView.setOnViewTapListener(new PhotoTapListener(this));
        imageView.setOnClickListener(new ImageClickListener(this));

        // Using the application context ties the request to the app rather than to this fragment,
        // so it has to be cleared by hand. SIZE_ORIGINAL keeps the full resolution for zooming
        // instead of scaling to the view.
        request = Glide.with(CookingApplication.getAppContext())
                .load(imagePath)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .listener(new ImageLoadListener(this))
                .into(imageView);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // request is null if the view was never fully set up. It is cleared before unbinding,
        // while imageView is still bound.
        if (request != null)
            Glide.clear(request);
        ButterKnife.unbind(this);
    }

    public String getImagePath() {
        return imagePath;
    }
}
