/*
 * Binds VideoActivity's videoView, progressBar, play, replay and download fields to views looked
 * up by resource id in the given source, and resets them to null on unbind.
 */
package com.pridevia.tourism.app;

import android.view.View;

import butterknife.ButterKnife;

public class VideoActivity$$ViewBinder<T extends com.pridevia.tourism.app.VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the view is absent; castView then
    // converts the found view to the field's declared type.
    view = finder.findRequiredView(source, 2131558563, "field 'videoView'");
    target.videoView = finder.castView(view, 2131558563, "field 'videoView'");
    view = finder.findRequiredView(source, 2131558564, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558564, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558566, "field 'play'");
    target.play = finder.castView(view, 2131558566, "field 'play'");
    view = finder.findRequiredView(source, 2131558567, "field 'replay'");
    target.replay = finder.castView(view, 2131558567, "field 'replay'");
    view = finder.findRequiredView(source, 2131558565, "field 'download'");
    target.download = finder.castView(view, 2131558565, "field 'download'");
  }

  /**
   * Clears all five fields so no view is held after unbinding.
   */
  @Override public void unbind(T target) {
    target.videoView = null;
    target.progressBar = null;
    target.play = null;
    target.replay = null;
    target.download = null;
  }
}
