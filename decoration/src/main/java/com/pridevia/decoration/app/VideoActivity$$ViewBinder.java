/*
 * Connects the video screen's views to its fields: bind looks up the video view, progress bar,
 * play and download buttons by id and casts each into the target, and unbind sets the same four
 * fields back to null.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.R;

public class VideoActivity$$ViewBinder<T extends com.pridevia.decoration.app.VideoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is absent, so activity_video must hold all four views.
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.play, "field 'play'");
    target.play = finder.castView(view, R.id.play, "field 'play'");
    view = finder.findRequiredView(source, R.id.download, "field 'download'");
    target.download = finder.castView(view, R.id.download, "field 'download'");
  }

  @Override public void unbind(T target) {
    target.videoView = null;
    target.progressBar = null;
    target.play = null;
    target.download = null;
  }
}
