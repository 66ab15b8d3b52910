/*
 * Turns bus events into HTTP requests against two XML web services, with one onEvent overload per
 * event type, and hands each response to a callback object built for that request. Two Retrofit
 * clients are built lazily and kept in fields. The app client serves news lists, news bodies and
 * news search. The site client serves categories, ads, banners, page views, contact clicks,
 * contact forms and the version check. Many handlers post a companion event on the bus before the
 * request starts. The news handlers also build a cache key and a stale key ending in "-no-expire",
 * both given to their callback, and in debug mode they read the HTTP cache first instead of
 * calling the API.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.data.CategoriesLoadingEvent;
import com.pridevia.tourism.data.CategoryPagedRequestEvent;
import com.pridevia.tourism.data.CategoryRequest;
import com.pridevia.tourism.data.ContactFormEvent;
import com.pridevia.tourism.data.CoordRef;
import com.pridevia.tourism.data.Event;
import com.pridevia.tourism.data.EventRef;
import com.pridevia.tourism.data.FeaturedAdsRequestEvent;
import com.pridevia.tourism.data.Image;
import com.pridevia.tourism.data.Label;
import com.pridevia.tourism.data.ListRequest;
import com.pridevia.tourism.data.Meta;
import com.pridevia.tourism.data.MetaRef;
import com.pridevia.tourism.data.Place;
import com.pridevia.tourism.data.QueryText;
import com.pridevia.tourism.data.Route;
import com.pridevia.tourism.data.RouteRef;
import com.pridevia.tourism.data.TextHolder;
import com.pridevia.tourism.data.TextValue;
import com.pridevia.tourism.data.TourRef;
import com.pridevia.tourism.data.ValueRef;
import com.pridevia.tourism.models.AdDetailList;
import com.pridevia.tourism.models.NewsBody;
import com.pridevia.tourism.models.NewsList;
import com.pridevia.tourism.util.FileUtils;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.converter.SimpleXMLConverter;

/**
 * DataManager handles bus events and requests the data from the web services
 */
public class DataManager {
    /**
     * Both cached clients stay null until their getter first runs; after that the same instance is
     * reused.
     */
    private TourismApi appApi = null;
    private TourismApi siteApi = null;
    private TourismApi fallbackApi = null;

    /**
     * Builds the app-service client on the first call and returns that instance afterwards; like
     * every client here it parses responses as XML through SimpleXMLConverter.
     */
    public TourismApi getAppApi() {
        if (appApi == null) {
            appApi = new RestAdapter.Builder()
                    .setLogLevel(Constants.retrofitLogLevel)
                    .setEndpoint("http://app.travelguide.example/fa/webservice/")
                    .setConverter(new SimpleXMLConverter())
                    .build()
                    .create(TourismApi.class);
        }
        return appApi;
    }

    /**
     * Same lazy scheme as getAppApi, but rooted at the site's top level, so the site API's paths
     * resolve from there.
     */
    public TourismApi getSiteApi() {
        if (siteApi == null) {
            siteApi = new RestAdapter.Builder()
                    .setLogLevel(Constants.retrofitLogLevel)
                    .setEndpoint("http://www.travelguide.example")
                    .setConverter(new SimpleXMLConverter())
                    .build()
                    .create(TourismApi.class);
        }
        return siteApi;
    }

    /**
     * Unlike the getters, builds a fresh client on every call and keeps no reference, so any
     * endpoint can be reached; downloadFile relies on this for arbitrary hosts.
     */
    public TourismApi createApi(String endpoint) {
        return new RestAdapter.Builder()
                .setLogLevel(Constants.retrofitLogLevel)
                .setEndpoint(endpoint)
                .setConverter(new SimpleXMLConverter()).build()
                .create(TourismApi.class);
    }


    public void onEvent(CategoryPagedRequestEvent event) {
        // The key joins list type, service, category and page, e.g. type 2, service "s", category
        // 5, page 3 gives "get-last-by-category-2-s-5-3"; the stale key is that string plus
        // "-no-expire".
        final String key = "get-last-by-category-" + event.getListType() + "-"
                + event.getService() + "-" + event.getCategory() + "-" + event.getPage();
        final String staleDataKey = "get-last-by-category-" + event.getListType() + "-"
                + event.getService() + "-" + event.getCategory() + "-" + event.getPage() + "-no-expire";

        // Posted before any branch is chosen, so listeners get the ValueRef even when the list
        // type matches no request below.
        App.getBus().post(new ValueRef(event));
        // One callback serves every branch, carrying both keys and the originating event.
        NewsListCallback callback = new NewsListCallback(this, event, key, staleDataKey);
        // Type 1 calls listCategoryNews, 2 listMostVisitedCategoryNews and 3
        // listMostCommentedCategoryNews; any other value sends nothing.
        if (event.getListType() == 1) {
            // With debugEnabled the HTTP cache is read asynchronously under the fresh key, and the
            // callback is handed to the fallback object instead of calling the API here.
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new NewsLoadFallback(this, event, callback));
            } else {
                getAppApi().listCategoryNews(event.getService(), event.getCategory(),
                        event.getPage(), callback);

            }
        } else if (event.getListType() == 2) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new NewsReloadFallback(this, event, callback));
            } else {
                getAppApi().listMostVisitedCategoryNews(
                        event.getService(), event.getCategory(), event.getPage(),
                        callback);

            }
        } else if (event.getListType() == 3) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new NewsRetrieveFallback(this, event, callback));
            } else {
                getAppApi().listMostCommentedCategoryNews(
                        event.getService(), event.getCategory(), event.getPage(),
                        callback);

            }
        }
    }

    public void onEvent(Meta meta) {
        // Same key scheme built from height, mime type and id, e.g. height 3, mime type "x", id 7
        // gives "get-last-by-service-3-x-7".
        final String key = "get-last-by-service-" + meta.getHeight() + "-"
                + meta.getMimeType() + "-" + meta.getId();
        final String staleDataKey = "get-last-by-service-" + meta.getHeight() + "-"
                + meta.getMimeType() + "-" + meta.getId() + "-no-expire";
        App.getBus().post(new MetaRef(meta));
        NewsCallback callback = new NewsCallback(this, meta, key, staleDataKey);
        // Height picks the endpoint as list type does above; outside 1 to 3 only the MetaRef is
        // posted and no request is made.
        if (meta.getHeight() == 1) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new NewsNetworkFallback(this, meta, callback));
            } else {
                getAppApi().listServiceNews(meta.getMimeType(),
                        meta.getId(), callback);
            }
        } else if (meta.getHeight() == 2) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new NewsSecondaryFallback(this, meta, callback));
            } else {
                getAppApi().listMostVisitedNews(
                        meta.getMimeType(), meta.getId(),
                        callback);

            }
        } else if (meta.getHeight() == 3) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new NewsTertiaryFallback(this, meta, callback));
            } else {
                getAppApi().listMostCommentedNews(meta.getMimeType(),
                        meta.getId(), callback);

            }
        }
    }

    public void onEvent(final Label label) {
        // No bus event precedes this request; a null text still yields a key by string
        // concatenation, "get-news-body-null".
        final String key = "get-news-body-" + label.getText();
        final String staleDataKey = "get-news-body-" + label.getText() + "-no-expire";
        NewsBodyCallback callback = new NewsBodyCallback(this, label, key, staleDataKey);
        if (Constants.debugEnabled) {
            App.getHttpCache().getAsync(key, NewsBody.class, new NewsLabelCallback(this, label, callback));
        } else {
            getAppApi().getNewsDetail(label.getText(),
                    callback);
        }
    }

    // Get search result news from server
    public void onEvent(final ListRequest event) {

        App.getBus().post(new CoordRef(event));

        // Search always goes to the network, whatever debugEnabled is, and no cache key is built.
        getAppApi().searchNews(event.getKeyword(), event.getService(),
                event.getCategory(), event.getPage(), new NewsRequestCallback(this, event));
    }

    // Get categories from server
    public void onEvent(CategoryRequest event) {
        // The loading event is posted before the request starts, so it always comes before the
        // callback's result.
        App.getBus().post(
                new CategoriesLoadingEvent());

        getSiteApi().getCategories(new CategoryCallback(this, event));

    }

    // Get newest ads from server (the name of the event is the category, its id the page)
    public void onEvent(Event event) {

        App.getBus().post(
                new EventRef(event));
        getSiteApi().listNewestAds(event.getName(), event.getId(),
                new ListingAdsCallback(this, event));
    }

    // Get ads from server
    public void onEvent(Route event) {

        App.getBus().post(new RouteRef(event));
        getSiteApi().listAds(event.getName(), event.getId(), new AdsRequestCallback(this, event));
    }

    // Get discount ads from server
    public void onEvent(FeaturedAdsRequestEvent event) {
        App.getBus().post(new TourRef(event));

        // Sort mode 1 sends "desc" and 2 sends "asc"; any other mode sends an empty string.
        String ordering = "";
        if (event.getSortMode() == 1)
            ordering = "desc";
        else if (event.getSortMode() == 2)
            ordering = "asc";
        getSiteApi().listDiscountAds(event.getName(), event.getId(), ordering, new FeaturedAdsCallback(this, event));
    }

    // Get nearby ads from server (the name of the place is the category, its id the page, its
    // address "true" for discount ads only)
    public void onEvent(final Place event) {
        // The retry task's run is invoked before the nearby request is sent; both receive the same
        // Place.
        new AdsRetryTask(this, event).run();
        getSiteApi().listNearbyAds(event.getLatitude(), event.getLongitude(), event.getName(), event.getId(), event.getAddress(), new AdsRefreshCallback(this, event));
    }

    // Get search result ads from server (the keyword travels as the image's thumb url, the
    // category as its url, the location as its caption, the page as its id)
    public void onEvent(final Image event) {
        new ListingRetryTask(this, event).run();

        getSiteApi().searchAds(event.getThumbUrl(), event.getUrl(), event.getCaption(), event.getId(), new ListingRefreshCallback(this, event));
    }

    // Get banner from server
    public void onEvent(QueryText event) {

        getSiteApi().getBanner(event.getText(), new BannerCallback(this, event));


    }

    // Add page view to server
    public void onEvent(TextValue event) {
        // The text is trimmed before sending, so a null text throws before any request is made.
        getSiteApi().recordPageView(event.text.trim(), new PlaceholderCallback(this));
    }

    // Add ads click
    public void onEvent(TextHolder event) {
        getSiteApi().recordContactClick(event.getText(), new SilentResponseCallback(this));
    }

    // Send contact form to server
    public void onEvent(ContactFormEvent event) {
        getSiteApi().sendContactForm(event.getAdId(), event.getName(), event.getSubject(), event.getEmail(), event.getPhone(), event.getMessage(), new VersionEventCallback(this));
    }

    public void loadAds() {
        getSiteApi().getAppVersion(new VersionCheckCallback(this));
    }

    // Load ad detail from server
    public void loadAdDetail(String adId, Callback<AdDetailList> callback) {
        // The id is trimmed, and the caller's callback receives the parsed AdDetailList directly.
        getSiteApi().getAdDetails(adId.trim(), callback);
    }

    public File downloadFile(final String fileUrl, final String image) {
        File file = null;
        try {
            URL url = new URL(fileUrl);

            String decodedUrl = url.getPath();

            // Percent escapes in the path are decoded as UTF-8, so "a%20b" becomes "a b" before it
            // is passed to the API.
            decodedUrl = URLDecoder.decode(decodedUrl, "UTF-8");
            file = new File(image);

            // The scheme is always http whatever fileUrl used; the authority keeps the host and
            // any port.
            String baseUrl = "http://" + url.getAuthority() + "/";

            TourismApi api = createApi(baseUrl);
            // This Retrofit call returns a Response rather than taking a Callback, so it runs
            // synchronously and blocks the calling thread.
            Response response = api.downloadFile(decodedUrl);
            FileUtils.copyStream(response.getBody().in(), file);
        } catch (Exception ex) {
            // Any exception, from a malformed URL through network and write errors, makes the
            // result null, so callers test for null instead of catching.
            file = null;
        }

        return file;
    }
}
