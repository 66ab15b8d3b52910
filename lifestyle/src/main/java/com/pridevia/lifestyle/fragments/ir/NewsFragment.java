/*
 * Shows one news item inside a WebView and fetches its content through the app event bus. When the
 * page is visible, resumed and not already loading, it posts a `Label` for the item id. It then
 * waits for a matching `LabelPair` reply, which starts a background content load, or a
 * `LabelHolder` reply, which reveals the retry layout. The last matching reply is cached and
 * replayed on later resumes. Bus registration and view binding both last from view creation to
 * `onDestroyView`. `getSourceUrl` builds the share text from the item, adding the subtitle once a
 * reply has arrived.
 */
package com.pridevia.lifestyle.fragments.ir;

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

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.holders.Label;
import com.pridevia.lifestyle.holders.LabelHolder;
import com.pridevia.lifestyle.holders.LabelPair;
import com.pridevia.lifestyle.models.NewsItem;
import com.pridevia.lifestyle.util.JsBridge;
import com.pridevia.lifestyle.util.LayoutUtils;
import com.nanotasks.Tasks;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;

public class NewsFragment extends NewsFragmentBase
{
    /**
     * Subtitle from the last matching reply; it stays null until then, and `getSourceUrl` adds it
     * to the share text only once it is set.
     */
    private String content = null;
    /**
     * Defaults to true but is always overwritten from the `enable_options` argument in `onCreate`.
     */
    boolean optionsEnabled = true;

    @Bind (R.id.webView1)
    public WebView webView;
    @Bind (R.id.progress_bar)
    public AVLoadingIndicatorView progressBar;
    @Bind (R.id.error_label)
    public RelativeLayout errorLayout;
    @Bind (R.id.try_again_button)
    public FloatingActionButton retry;
    @Bind (R.id.progress_layout)
    public FrameLayout progress_layout;
    @Bind (R.id.progress_logo)
    public ImageView progress_logo;

    //region Variables
    NewsItem item;
    JsBridge jsInterface;
    /**
     * Set once a matching reply starts the background load, and cleared only in `onViewCreated`;
     * while true, `onResume` neither posts a request nor replays.
     */
    private boolean isLoading = false;
    /**
     * Last matching reply, kept so a later resume can rerun `onEvent` with it instead of
     * requesting the news again.
     */
    private LabelPair lastEvent = null;
    /**
     * Request created in `onResume`; replies are matched to this fragment by equality with it, so
     * it stays null until the first visible resume.
     */
    private Label newsRequest;
    //endregion

    //region Init
    public static NewsFragment newInstance(NewsItem item, boolean enableOptions)
    {
        // The item and options flag go into arguments so a recreated fragment can rebuild them in
        // `onCreate`.
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        args.putBoolean("enable_options", enableOptions);
        NewsFragment instance = new NewsFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // `onResume` reads `item.id` and `item.title` without a null check, so a missing item
        // argument fails there; only `getSourceUrl` guards against null.
        item = this.getArguments().getParcelable("item");
        optionsEnabled = this.getArguments().getBoolean("enable_options");
    }
    //endregion

    //region LifeCycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);

        // Applies right-to-left layout to the inflated view tree.
        LayoutUtils.setRtl(view);
        // Builds a white 25dp icon-font drawable for the retry button from the `ic_sync` string
        // resource.
        this.retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(LifestyleApp.getAppContext()).iconTextRes(R.string.ic_sync).iconColor(Color.parseColor("#ffffff")).iconSizeDp(25.0F).build());

        return view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Registers with the bus here and unregisters in `onDestroyView`, so bus events only reach
        // this fragment while its views exist.
        LifestyleApp.getEventBus().register(this);
        // A new view starts not loading, so the next visible resume either replays `lastEvent` or
        // requests again.
        isLoading = false;
        // The bridge receives the current item; the reply handler later passes it the subtitle
        // through `setExtraText`.
        jsInterface = new JsBridge(getActivity(), item);

        //  initialize
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        ConnectivityManager cn = (ConnectivityManager) LifestyleApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online, the WebView uses normal caching; offline, it prefers cached copies and uses the
        // network only as a fallback.
        if (cn.getActiveNetworkInfo() != null && cn.getActiveNetworkInfo().isConnected())
            settings.setCacheMode(settings.LOAD_DEFAULT);
        else
            settings.setCacheMode(settings.LOAD_CACHE_ELSE_NETWORK);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setHapticFeedbackEnabled(false);
        webView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
        // Exposes `jsInterface` to page scripts under the name `android`; this only works because
        // JavaScript was enabled above.
        webView.addJavascriptInterface(jsInterface, "android");

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.getSettings();
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Blanks the WebView while it is still bound, because `unbind` nulls the field right
        // after.
        webView.loadUrl("about:blank");
        ButterKnife.unbind(this);
        LifestyleApp.getEventBus().unregister(this);
        System.gc();
        System.gc();
        System.gc();
    }
    //endregion

    //region Event Receive
    public void onEvent(LabelPair event)
    {
        // Acts only on replies to this fragment's own request, and only while views are bound and
        // the reply has a model. The null checks cover replies that arrive after `onDestroyView`.
        if (event.getLabel().equals(newsRequest) && webView != null && progressBar != null && event.getModel() != null)
        {
            jsInterface.setExtraText(event.getModel().subtitle);
            content = event.getModel().subtitle;
            lastEvent = event;
            // Marks loading before starting the task, so a resume during the load does not post a
            // second request.
            isLoading = true;

            // Runs `NewsContentLoader` off the main thread with this reply, and
            // `ContentLoadCallback` receives its outcome.
            Tasks.executeInBackground(LifestyleApp.getAppContext(),
                    new NewsContentLoader(this, event), new ContentLoadCallback(this));
        }
    }

    public void onEvent(LabelHolder event)
    {
        // Only the failure of this fragment's own newsRequest shows the error layout.
        if (event.label.equals(newsRequest))
            setErrorLayoutVisible(true);
    }


    //endregion

    //region Helpers
    final String readCustomHtml()
    {
        try
        {
            // Reads the whole HTML asset into a string with the platform default charset, sizing
            // the buffer with `available()`; on `IOException` it returns an empty string.
            InputStream is = LifestyleApp.getAppContext().getAssets().open("html/custom_html.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return "";
        }
    }
    //endregion

    @Override
    public String getSourceUrl()
    {
        // Builds the share text as a header line, the title, the optional subtitle, then an
        // article link ending in the trimmed id. For example, with id `" 42 "` the link ends in
        // `/news/42/`. It returns `""` when there is no item.
        if (item == null)
            return "";

        if (content != null)
            return "برنامه نمونه :" + "\n"
                    + item.title + "\n\n"
                    + content + "\n" + "\n"
                    + "http://www.news.example/fa/news/" + item.id.trim() + "/";

        return "برنامه نمونه :" + "\n"
                + item.title + "\n\n"
                + "http://www.news.example/fa/news/" + item.id.trim() + "/";
    }

    /**
     * Fades the error layout in or out over 200 ms. The visibility changes at once rather than
     * after the animation. It does nothing once views are unbound, and a null argument throws on
     * unboxing.
     */
    public void setErrorLayoutVisible(Boolean visible)
    {
        if (errorLayout != null)
        {
            if (visible)
            {
                Animation inAnim = new AlphaAnimation(0.0f, 1.0f);
                inAnim.setDuration(200);
                errorLayout.startAnimation(inAnim);
                errorLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                Animation outAnim = new AlphaAnimation(1.0f, 0.0f);
                outAnim.setDuration(200);
                errorLayout.startAnimation(outAnim);
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick (R.id.try_again_button)
    public void onTryAgainButtonClicked()
    {
        setErrorLayoutVisible(false);
        // Posts the same `Label` instance again, so its reply still passes the equality check in
        // the `onEvent` handlers.
        LifestyleApp.getEventBus().post(newsRequest);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible after it is already resumed, `onResume` is called directly
        // so the visibility check there can start the load; this also reruns `super.onResume()`.
        if (isVisibleToUser && isResumed())
            onResume();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Hidden pages and pages with a load in progress skip this, so only the visible, idle page
        // requests or replays.
        if (getUserVisibleHint() && !isLoading)
        {
            // Replaying the cached reply skips both the bus round trip and the analytics log
            // below.
            if (lastEvent != null)
                onEvent(lastEvent);
            else
            {
                // A new `Label` replaces any earlier one, so only replies to this latest request
                // match from now on.
                newsRequest = new Label(item.id);
                LifestyleApp.getEventBus().post(newsRequest);
                // Logs an Answers content view for the article, but only when a fresh request is
                // posted.
                Answers.getInstance().logContentView(new ContentViewEvent()
                        .putContentName(item.title)
                        .putContentType("News-PageView")
                        .putContentId("article-" + item.id));
            }
        }
    }
}
