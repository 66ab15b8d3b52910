/*
 * onResume posts a Label for the item's id once the page is visible and not yet loaded. A matching
 * LabelNews stores the subtitle, marks the content loaded and hands the item to a background
 * loader. setUserVisibleHint re-runs onResume when a resumed page becomes visible, so pages that
 * are not visible make no request. Bus registration spans onViewCreated to onDestroyView.
 */
package com.pridevia.tourism.fragments.ir;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.data.Label;
import com.pridevia.tourism.data.LabelHolder;
import com.pridevia.tourism.data.LabelNews;
import com.pridevia.tourism.models.News;
import com.pridevia.tourism.util.NewsWebBridge;
import com.pridevia.tourism.util.RtlUtils;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.github.johnkil.print.PrintDrawable;
import com.nanotasks.Tasks;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one news item in a WebView. Content is requested by posting a Label on the bus and arrives
 * as LabelNews. A LabelHolder event for its own Label shows the error layout.
 */
public class NewsFragment extends ContentFragmentBase {

   @Bind(R.id.news_webview) public WebView webView;
   @Bind(R.id.progress_bar) public AVLoadingIndicatorView progressBar;
   @Bind(R.id.error_layout) public RelativeLayout errorLayout;
   @Bind(R.id.try_again_button) public FloatingActionButton retry;
   @Bind(R.id.progress_layout) public FrameLayout progress_layout;
   @Bind(R.id.fake_progress_drawable) public ImageView progress_logo;

   /**
    * Set from the "item" argument; onResume reads its id and title, so the argument must be
    * present before the page becomes visible.
    */
   News news;

   /**
    * The Label most recently posted by onResume; incoming LabelNews and LabelHolder events are
    * compared with it by equals, so replies for other items are ignored.
    */
   private Label newsRequest;
   private String subtitle = null;

   boolean enableOptions = true;

   /**
    * Set by a matching LabelNews and reset on each new view, so onResume stops requesting once
    * content has arrived for the current view.
    */
   private boolean contentLoaded = false;

   /**
    * The last accepted LabelNews, kept so that onResume on a recreated view can replay it instead
    * of posting a new request.
    */
   private LabelNews pendingEvent = null;

   /**
    * Created per view in onViewCreated; onEvent updates its share text from the loaded item's
    * subtitle.
    */
   NewsWebBridge javascriptBridge;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      news = getArguments().getParcelable("item");
      enableOptions = getArguments().getBoolean("enable_options");
   }

   public static NewsFragment newInstance(News item, boolean enableOptions) {
      Bundle args = new Bundle();
      args.putParcelable("item", item);
      args.putBoolean("enable_options", enableOptions);

      NewsFragment fragment = new NewsFragment();

      fragment.setArguments(args);

      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_news, container, false);

      ButterKnife.bind(this, view);

      RtlUtils.setRtlView(view);

      retry.setImageDrawable(new PrintDrawable.Builder(App.getAppContext())
        .iconTextRes(R.string.ic_retry)
        .iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      App.getBus().register(this);

      // Reset so that onResume requests or replays content for this new view, even if an earlier
      // view had already loaded it.
      contentLoaded = false;

      javascriptBridge = new NewsWebBridge(getActivity(), news);

      webView.setWebChromeClient(new WebChromeClient());

      WebSettings webSettings = webView.getSettings();

      /* Disable access to files */
      webSettings.setAllowFileAccess(false);

      /* Built-in zoom. */
      webSettings.setBuiltInZoomControls(false);
      webSettings.setDisplayZoomControls(false);

      /* Internet related settings */
      webSettings.setJavaScriptEnabled(true);
      webSettings.setAppCacheEnabled(false);
      // Cache mode follows connectivity at view creation: online uses normal caching, while
      // offline uses cached copies even if expired and goes to the network only when none exist.
      ConnectivityManager CManager = (ConnectivityManager) App.getAppContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
      if (CManager.getActiveNetworkInfo() != null && CManager.getActiveNetworkInfo().isConnected()) {
         webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
      } else {
         webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      }

      webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

      /* Disable haptic feedback */
      webView.setHapticFeedbackEnabled(false);

      webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

      // Page scripts reach javascriptBridge through the global name "android", which works because
      // JavaScript was enabled above.
      webView.addJavascriptInterface(javascriptBridge, "android");

      webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

      webView.getSettings();
      webView.setBackgroundColor(Color.TRANSPARENT);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();

      // This must run before ButterKnife.unbind, which sets webView to null.
      webView.loadUrl("about:blank");

      ButterKnife.unbind(this);

      App.getBus().unregister(this);

      System.gc();
      System.gc();
      System.gc();
   }

   /**
    * Replies for other labels, events that arrive after unbind (null views) and events carrying no
    * news are dropped silently. contentLoaded stays unchanged in those cases, so a later onResume
    * can request again.
    */
   public void onEvent(LabelNews content) {
      if (!content.getLabel().equals(newsRequest)) {
         return;
      }
      if (webView == null) {
         return;
      }
      if (progressBar == null) {
         return;
      }
      if (content.getNews() == null) {
         return;
      }

      javascriptBridge.setShareText(content.getNews().subtitle);
      subtitle = content.getNews().subtitle;
      pendingEvent = content;
      contentLoaded = true;

      // Content is loaded through Tasks, with NewsLoadCallback handling the result.
      Tasks.executeInBackground(App.getAppContext(), new NewsContentLoader(this, content), new NewsLoadCallback(this));
   }

   public void onEvent(LabelHolder holder) {
      if (holder.label.equals(newsRequest)) {
         setErrorVisible(true);
      }
   }

   /**
    * Reads the asset html/custom_html.html into a String using the platform default charset; on
    * IOException it prints the trace and returns the empty string.
    */
   final String loadCustomHtml() {
      String html = "";
      try {
         InputStream is = App.getAppContext().getAssets().open("html/custom_html.html");
         int size = is.available();
         byte[] buffer = new byte[size];
         is.read(buffer);
         is.close();
         html = new String(buffer);
      } catch (IOException e) {
         e.printStackTrace();
      }
      return html;
   }

   /**
    * Returns an empty string while news is null. Otherwise the parts are separated by blank lines:
    * a fixed first line, the title, the subtitle once a LabelNews has supplied it, and a link
    * built from the trimmed id. Before any subtitle arrives the result has only three parts:
    * heading, title and link.
    */
   @Override
   public String getTitle() {
      if (news == null) {
         return "";
      }

      if (subtitle != null) {
         return "سفرنامه نمونه :\n" +
           news.title + "\n\n" +
           subtitle + "\n\n" +
           "http://www.news-portal.example/fa/news/" + news.id.trim() + "/";
      } else {
         return "سفرنامه نمونه :\n" +
           news.title + "\n\n" +
           "http://www.news-portal.example/fa/news/" + news.id.trim() + "/";
      }
   }

   /**
    * Fades the error layout over 200 ms while setting its visibility at once; it does nothing once
    * views are unbound, and visible must not be null because it is unboxed.
    */
   public void setErrorVisible(Boolean visible) {
      if (errorLayout != null) {
         if (visible) {
            final Animation animation = new AlphaAnimation(0.0f, 1.0f); // Change alpha from invisible to fully visible
            animation.setDuration(200);
            errorLayout.startAnimation(animation);
            errorLayout.setVisibility(View.VISIBLE);
         } else {
            final Animation animation = new AlphaAnimation(1.0f, 0.0f); // Change alpha from fully visible to invisible
            animation.setDuration(200);
            errorLayout.startAnimation(animation);
            errorLayout.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Reposting the unchanged newsRequest means the reply still matches the equality check in both
    * onEvent handlers.
    */
   @OnClick(R.id.try_again_button)
   public void onTryAgainButtonClicked() {
      setErrorVisible(false);
      App.getBus().post(newsRequest);
   }

   /**
    * Calling onResume directly lets a page that is already resumed load its content when it
    * becomes visible; while the hint is false, onResume skips loading.
    */
   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      if (isVisibleToUser) {
         if (isResumed()) {
            onResume();
         }
      }
   }


   /**
    * Only a visible page without loaded content does anything. If pendingEvent exists it is
    * replayed; otherwise a new Label for news.id is posted and a content view is logged to
    * Answers. For example, after the view is recreated with pendingEvent set, the stored event is
    * replayed without a request or a log.
    */
   @Override
   public void onResume() {
      super.onResume();

      if (getUserVisibleHint() && !contentLoaded) {
         if (pendingEvent != null) {
            onEvent(pendingEvent);
         } else {

            newsRequest = new Label(news.id);
            App.getBus().post(newsRequest);

            Answers.getInstance().logContentView(new ContentViewEvent()
              .putContentName(news.title)
              .putContentType("News-PageView")
              .putContentId("article-" + news.id));
         }
      }
   }
}
