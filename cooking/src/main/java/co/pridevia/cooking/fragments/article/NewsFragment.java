/*
 * Shows one news article inside a WebView and drives its loading over the application event bus.
 * newInstance packs the article and an options flag into arguments, and onCreate reads them back.
 * onViewCreated registers on the bus and sets up the WebView with a JavaScript bridge. Once the
 * page is visible and not yet loaded, onResume posts a Caption for the article's id and logs a
 * content view. A matching TaggedCaption stores the summary and starts a background
 * ArticleHtmlTask; a matching CaptionHolder shows the error layout, whose retry button reposts the
 * same Caption.
 */
package co.pridevia.cooking.fragments.article;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.util.LayoutUtils;
import co.pridevia.cooking.util.WebAppBridge;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.wrapper.CaptionHolder;
import co.pridevia.cooking.wrapper.Caption;
import co.pridevia.cooking.wrapper.TaggedCaption;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.nanotasks.Tasks;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;

public class NewsFragment extends ContentFragment {
    @Bind(R.id.web_view)
    public WebView webView;
    @Bind(R.id.try_again)
    public FloatingActionButton retry;
    @Bind(R.id.progress_bar)
    public AVLoadingIndicatorView progressBar;
    @Bind(R.id.progress_layout)
    public FrameLayout progress_layout;
    @Bind(R.id.progress_logo)
    public ImageView progress_logo;
    @Bind(R.id.error_layout)
    public RelativeLayout errorLayout;

    News2 article = null;

    /**
     * Request posted for this article and set only in onResume. Every bus event is compared to it
     * with equals, so replies for other articles are ignored.
     */
    private Caption loadRequest;

    /**
     * Subtitle from the last matching response; getShareText adds it when present.
     */
    private String summary = null;
    boolean optionsEnabled = true;

    WebAppBridge jsInterface;

    /**
     * Set when a matching response starts a load. onViewCreated resets it, so a recreated view
     * loads again.
     */
    private boolean loaded = false;
    /**
     * Last matching response. It outlives the view, so onResume replays it instead of posting a
     * new request.
     */
    private TaggedCaption pendingEvent = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from newInstance; without them getArguments() returns null and this
        // throws.
        article = getArguments().getParcelable("item");
        optionsEnabled = getArguments().getBoolean("enable_options");
    }

    /**
     * @param item item that will be provided to the article view.
     * @return Initialized fragment for specified item.
     */
    public static NewsFragment newInstance(News2 item, boolean enable_options) {
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        args.putBoolean("enable_options", enable_options);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_news, container, false);

        ButterKnife.bind(this, rootView);

        LayoutUtils.setViewRtl(rootView);
        retry.setImageDrawable(
                new com.github.johnkil.print.PrintDrawable.Builder(CookingApplication.getAppContext())
                        .iconTextRes(R.string.ic_refresh)
                        .iconColor(Color.parseColor("#ffffff"))
                        .iconSizeDp(25.0F)
                        .build()
        );
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For events
        CookingApplication.getBus().register(this);
        loaded = false;
        // The bridge gets the current article, and later the share text once a response arrives.
        jsInterface = new WebAppBridge(getActivity(), article);
        // Set up web view
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);

        // Connectivity is checked once here, so the cache mode holds for this view even if the
        // network changes later.
        ConnectivityManager cm =
                (ConnectivityManager) CookingApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
            // Default caching when the network is available
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // Prefer the cache when offline
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setHapticFeedbackEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Page scripts reach jsInterface through the global name android.
        webView.addJavascriptInterface(jsInterface, "android");
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        final WebSettings webViewSettings = webView.getSettings();
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before unbind, which sets webView to null.
        webView.loadUrl("about:blank");
        ButterKnife.unbind(this);
        // Matches the register in onViewCreated, so no events arrive while the views are unbound.
        CookingApplication.getBus().unregister(this);
        System.gc();
        System.gc();
        System.gc();
    }

    public void onEvent(final TaggedCaption event) {

        if (event.getCaption().equals(loadRequest)) {
            // After unbind the view fields are null, so an event arriving then is dropped without
            // setting loaded or pendingEvent. A response with no tag is dropped the same way.
            if (webView != null && progressBar != null && event.getTag() != null) {
                jsInterface.setShareText(event.getTag().subtitle);
                summary = event.getTag().subtitle;
                // Start loading content
                pendingEvent = event;
                loaded = true;
                Tasks.executeInBackground(CookingApplication.getAppContext(), new ArticleHtmlTask(this, event), new ArticleLoadCallback(this));
            }
        }
    }

    public void onEvent(CaptionHolder holder) {
        // A failure for our request shows the retry layout; failures for other captions are
        // ignored.
        if (holder.caption.equals(loadRequest))
            setErrorVisible(true);
    }

    /**
     * Reads the bundled HTML template into a string with the platform default charset. On
     * IOException the stack trace is printed and html is returned unassigned.
     */
    final String readTemplate() {
        String html = "";
        try {
            InputStream asset = CookingApplication.getAppContext().getAssets().open("html/custom_html.html");
            byte[] buffer = new byte[asset.available()];
            asset.read(buffer);
            asset.close();
            html = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return html;
    }


    @Override
    public String getShareText() {
        // Builds a fixed header line, the title, a blank line, the summary when known, and a link
        // ending in the trimmed id. An id of " 42 " gives a link ending in /42/. Without an
        // article the result is empty.
        if (article == null)
            return "";
        else if (summary != null) {
            return "آشپزی نمونه :\n" + article.itemTitle + "\n\n" +
                    summary + "\n\n" +
                    "http://www.recipes.example/fa/news/" + article.itemId.trim() + "/";
        } else
            return "آشپزی نمونه :\n" + article.itemTitle + "\n\n" +
                    "http://www.recipes.example/fa/news/" + article.itemId.trim() + "/";
    }

    public void setErrorVisible(Boolean visible) {
        // Null after unbind, so calls then do nothing. Both directions fade over 200 ms while the
        // visibility changes at once.
        if (errorLayout != null)
            if (visible) {
                AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
                fadeInAnimation.setDuration(200);
                errorLayout.startAnimation(fadeInAnimation);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                AlphaAnimation fadeInAnimation = new AlphaAnimation(1.0f, 0.0f);
                fadeInAnimation.setDuration(200);
                errorLayout.startAnimation(fadeInAnimation);
                errorLayout.setVisibility(View.GONE);
            }
    }

    @OnClick(R.id.try_again)
    public void onTryAgainButtonClicked() {
        setErrorVisible(false);
        // Reposts the stored request. loadRequest is only set once onResume has run for a visible
        // page.
        CookingApplication.getBus().post(loadRequest);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager pages can resume before becoming visible, and onResume loads only for a visible
        // page. So onResume runs again here when the page turns visible while already resumed.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // With a stored response, the load restarts from it; otherwise a new request is posted
            // and counted as a page view. Neither happens once loaded is true.
            if (!loaded) {
                if (pendingEvent != null)
                    onEvent(pendingEvent);
                else {
                    loadRequest = new Caption(article.itemId);
                    // Load article
                    CookingApplication.getBus().post(loadRequest);
                    // Update analytics
                    Answers.getInstance()
                            .logContentView(new ContentViewEvent()
                                    .putContentName(article.itemTitle)
                                    .putContentType("News-PageView")
                                    .putContentId("article-" + article.itemId)
                            );
                }
            }
        }
    }
}
