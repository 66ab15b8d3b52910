/*
 * Shows one article in a WebView. When the page is visible and resumed it posts a Title request on
 * the app bus. A matching TitledModel reply stores the subtitle as share text, marks the page
 * loaded and builds the page in the background. A matching TitleHolder fades in an error layer
 * with a retry button. The last reply is kept so that a recreated view can reuse it without
 * another request.
 */
package com.pridevia.decoration.fragments.news;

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

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.data.TitleHolder;
import com.pridevia.decoration.data.Title;
import com.pridevia.decoration.data.TitledModel;
import com.pridevia.decoration.settings.ViewUtils;
import com.pridevia.decoration.settings.WebAppBridge;
import com.pridevia.decoration.models.Article;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.InputStream;

public class NewsFragment extends NewsFragmentBase {

    Article item;
    @Bind(R.id.webView)
    public WebView webView;
    @Bind(R.id.progressBar)
    public AVLoadingIndicatorView progressBar;
    @Bind(R.id.errorLayout)
    public RelativeLayout errorLayout;
    @Bind(R.id.retry)
    public FloatingActionButton retry;
    @Bind(R.id.loading_layout)
    public FrameLayout progress_layout;
    @Bind(R.id.loading)
    public ImageView progress_logo;
    /**
     * Object exposed to page scripts under the name android; it is created for each view with the
     * current activity and article.
     */
    WebAppBridge jsBridge;
    /**
     * The request last posted. Replies and errors are matched against it with equals, so only
     * answers to this page's own request are handled.
     */
    private Title loadEvent;
    private String html=null;
    boolean enableOptions=true;
    /**
     * True once a reply has been taken. It is reset in onViewCreated so a new view loads again,
     * and onResume checks it to avoid repeating a request.
     */
    private boolean loaded=false;
    /**
     * Last matching reply, kept across view recreation so onResume can replay it instead of
     * posting again.
     */
    private TitledModel pendingEvent=null;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item=(Article) getArguments().getParcelable("item");
        // Bundle.getBoolean gives false when the key is missing, which overrides the field's
        // initial true.
        enableOptions=getArguments().getBoolean("enable_options");
    }

    public NewsFragment() {
    }

    public static NewsFragment newInstance(Article article, boolean enableOptions){
        Bundle b = new Bundle();
        b.putParcelable("item", article);
        b.putBoolean("enable_options",enableOptions);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, rootView);
        ViewUtils.setRtl(rootView);
        retry.setImageDrawable(new com.github.johnkil.print.PrintDrawable.Builder(DecorationApp.getAppContext())
                .iconTextRes(R.string.ic_refresh)
                .iconColor(Color.parseColor("#ffffff"))
                .iconSizeDp(25.0F)
                .build());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so bus events reach this fragment
        // only while its view exists.
        DecorationApp.getBus().register(this);
        loaded =false;
        jsBridge =new WebAppBridge(getActivity(), item);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings=webView.getSettings();
            webSettings.setAllowFileAccess(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        ConnectivityManager cm=(ConnectivityManager) DecorationApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online, normal cache rules apply; offline, cached content is preferred and the network
        // is used only when nothing is cached.
        if(cm.getActiveNetworkInfo()!=null && cm.getActiveNetworkInfo().isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setHapticFeedbackEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.addJavascriptInterface(jsBridge, "android");
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // To set webview background transparent
        webView.getSettings();
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Blanks the page before unbind, which sets webView to null, so this call must stay above
        // it.
        webView.loadUrl("about:blank");
        ButterKnife.unbind(this);
        DecorationApp.getBus().unregister(this);
		System.gc();
		System.gc();
		System.gc();
    }

    public void onEvent(final TitledModel detailEvent) {
        // The null checks drop replies that arrive after the view has been unbound; a reply with a
        // null model is ignored too.
        if (detailEvent.getTitle().equals(loadEvent)
                && webView!=null
                && progressBar!=null
                && detailEvent.getModel()!=null) {
            // The subtitle fills both the share text and html.
            jsBridge.setShareText(detailEvent.getModel().subtitle);
            html =detailEvent.getModel().subtitle;
            pendingEvent =detailEvent;
            loaded =true;
            // NewsHtmlBuilder builds the page off the main thread and NewsLoadCallback receives
            // its result; both get this fragment.
            com.nanotasks.Tasks.executeInBackground(
                    DecorationApp.getAppContext(),
                    new NewsHtmlBuilder(this, detailEvent),
                    new NewsLoadCallback(this)
            );
        }
    }

    public void onEvent(TitleHolder error){
        // Only the failure of this page's own request shows its error layer.
        if (error.title.equals(loadEvent))
            setErrorVisible(true);
    }

    /**
     * Reads the HTML template from the app assets into one buffer sized by available() and decodes
     * it with the platform default charset. On an IOException it returns an empty string rather
     * than null.
     */
    final String readHtmlTemplate() {
        String archiveHtml;
        try {
            InputStream inputStream=DecorationApp.getAppContext()
                    .getAssets()
                    .open("html/custom_html.html");
            byte[] b=new byte[inputStream.available()];
            //noinspection ResultOfMethodCallIgnored
            inputStream.read(b);
            inputStream.close();
            archiveHtml=new String(b);
        } catch (IOException e) {
            archiveHtml="";
            e.printStackTrace();
        }
        return archiveHtml;
    }

    @Override
    public String getTitle() {
        // Share text is a header, the article title, the subtitle once a reply has set html, and a
        // link ending in the trimmed article id; it is empty when there is no article. With title
        // T and subtitle S the parts are header, T, blank line, S, blank line, link.
        return item==null ? "" : html!=null ?
                "مجله دکوراسیون دکوراما :\n" + item.title + "\n\n"
                        + html + "\n\n"
                        + "http://news.decorama.example/fa/news/" + item.id.trim() + "/"
                :
                "مجله دکوراسیون دکوراما :\n" + item.title + "\n\n"
                        + "http://news.decorama.example/fa/news/" + item.id.trim() + "/";
    }

    public void setErrorVisible(Boolean vis){
        // errorLayout is null after unbind, so late calls do nothing.
        if(errorLayout!=null) {
            if (vis) {
                Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setDuration(200);
                errorLayout.startAnimation(fadeIn);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setDuration(200);
                errorLayout.startAnimation(fadeOut);
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.retry)
    public void onTryAgainButtonClicked() {
        // Hides the error layer and posts the same loadEvent again, so the new reply still matches
        // by equals.
        setErrorVisible(false);
        DecorationApp.getBus().post(loadEvent);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible while already resumed, onResume runs again so its
        // visibility check can start the load; a page that was hidden when it resumed waits for
        // this call.
        if (isVisibleToUser && isResumed()){
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only for the visible page and only once per view. A kept reply is replayed;
        // otherwise a new Title request for the article id is posted and a content view is logged
        // to Answers.
        if (getUserVisibleHint() && !loaded){
            if (pendingEvent !=null){
                onEvent(pendingEvent);
            } else{
                loadEvent=new Title(item.id);
                DecorationApp.getBus().post(loadEvent);
                Answers.getInstance().logContentView(new ContentViewEvent()
                        .putContentName(item.title)
                        .putContentType("News-PageView")
                        .putContentId("article-"+item.id));
            }
        }
    }
}
