/*
 * Turns each request event it receives into one ApiService call, built lazily over Retrofit with
 * XML parsing. For category and service article lists, and for an article body, it goes through
 * the disk cache when useCache() allows, and otherwise calls the server directly. In both cases
 * the subscriber or the server call gets the same callback. For most list requests it first posts
 * a companion event on the bus, so listeners learn a request started before any result arrives.
 * The rest of the public methods are direct calls whose outcome goes only to the given callback,
 * or, for downloadFile, to the return value.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.AdDetailRequest;
import com.pridevia.lifestyle.holders.BannerRequest;
import com.pridevia.lifestyle.holders.Category;
import com.pridevia.lifestyle.holders.CategoryEvent;
import com.pridevia.lifestyle.holders.CategoryRef;
import com.pridevia.lifestyle.holders.CategoryRequest;
import com.pridevia.lifestyle.holders.CategoryRequestEvent;
import com.pridevia.lifestyle.holders.CategoryRequestRef;
import com.pridevia.lifestyle.holders.Detail;
import com.pridevia.lifestyle.holders.ItemDetails;
import com.pridevia.lifestyle.holders.Label;
import com.pridevia.lifestyle.holders.Marker;
import com.pridevia.lifestyle.holders.Marker2;
import com.pridevia.lifestyle.holders.Note;
import com.pridevia.lifestyle.holders.NoteRef;
import com.pridevia.lifestyle.holders.Place;
import com.pridevia.lifestyle.holders.ServiceRequestEvent;
import com.pridevia.lifestyle.holders.TextHolder;
import com.pridevia.lifestyle.models.News2;
import com.pridevia.lifestyle.models.NewsList2;
import com.pridevia.lifestyle.util.FileUtils;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.converter.SimpleXMLConverter;

/**
 * Bus subscriber that turns every request event into a server call (through the cache first when
 * AppConfig.DEBUG_MODE is on) and whose callbacks post the outcome back on the bus.
 */
public class ApiManager {
    /**
     * Built on the first getWebserviceApi() call and reused by every later request; downloadFile
     * builds its own adapters instead.
     */
    private ApiService webserviceApi = null;

    public ApiService getWebserviceApi() {
        if (webserviceApi == null) {
            webserviceApi = createApi("http://www.examplesite.example");
        }
        return webserviceApi;
    }

    /**
     * Each adapter parses responses as XML with SimpleXMLConverter, logs at
     * AppConfig.RETROFIT_LOG_LEVEL, and resolves every ApiService path against endpoint.
     */
    private ApiService createApi(String endpoint) {
        return new RestAdapter.Builder()
                .setLogLevel(AppConfig.RETROFIT_LOG_LEVEL)
                .setEndpoint(endpoint)
                .setConverter(new SimpleXMLConverter())
                .build()
                .create(ApiService.class);
    }

    /**
     * The cache is consulted only in debug mode and only once the app's disk cache exists;
     * otherwise every list or body request goes straight to the server.
     */
    private boolean useCache() {
        return AppConfig.DEBUG_MODE && LifestyleApp.getDiskCache() != null;
    }

    // Articles of a category; sort 1 newest, 2 most commented, 3 most visited
    public void onEvent(CategoryEvent event) {
        // The key holds every parameter that changes the result; sort 2, label "a", page 1, rank 3
        // gives "get-last-by-category-2-a-1-3".
        String key = "get-last-by-category-" + event.getSort() + "-" + event.getLabel() + "-"
                + event.getPage() + "-" + event.getRank();
        // This is the same key with "-no-expire" added; it is handed to the callback along with
        // key.
        String staleKey = key + "-no-expire";
        // Posted before either the cache lookup or the server call starts.
        LifestyleApp.getEventBus().post(new CategoryRequestEvent(event));
        // One callback serves both paths: on a cache lookup it is passed into the subscriber, and
        // otherwise it receives the server reply directly.
        CachedListCallback callback = new CachedListCallback(this, event, key, staleKey);
        // Sort 2 picks most commented and 3 most visited; any other value, not just 1, falls
        // through to the plain category page.
        if (event.getSort() == 2) {
            if (useCache())
                LifestyleApp.getDiskCache().getAsync(key, NewsList2.class, new CachedVideoListSubscriber(this, event, callback));
            else
                getWebserviceApi().getMostCommentedCategory(event.getLabel(), event.getPage(), event.getRank(), callback);
        } else if (event.getSort() == 3) {
            if (useCache())
                LifestyleApp.getDiskCache().getAsync(key, NewsList2.class, new RefreshVideoListSubscriber(this, event, callback));
            else
                getWebserviceApi().getMostVisitedCategory(event.getLabel(), event.getPage(), event.getRank(), callback);
        } else {
            if (useCache())
                LifestyleApp.getDiskCache().getAsync(key, NewsList2.class, new PagedVideoListSubscriber(this, event, callback));
            else
                getWebserviceApi().getServiceCategoryPage(event.getLabel(), event.getPage(), event.getRank(), callback);
        }
    }

    // Articles of a whole service: label is the service, rank the page, depth the sort
    public void onEvent(Marker marker) {
        // Unlike the category key, no page number is used. Depth 3, label "s" and rank 2 give
        // "get-last-by-service-3-s-2".
        String key = "get-last-by-service-" + marker.getDepth() + "-" + marker.getLabel() + "-" + marker.getRank();
        String staleKey = key + "-no-expire";
        LifestyleApp.getEventBus().post(new ServiceRequestEvent(marker));
        CachedResponseCallback callback = new CachedResponseCallback(this, marker, key, staleKey);
        // Depth picks the sort the same way sort does for CategoryEvent: 2, 3, or any other value
        // for the default page.
        if (marker.getDepth() == 2) {
            if (useCache())
                LifestyleApp.getDiskCache().getAsync(key, NewsList2.class, new VideoDetailCacheSubscriber(this, marker, callback));
            else
                getWebserviceApi().getMostCommented(marker.getLabel(), marker.getRank(), callback);
        } else if (marker.getDepth() == 3) {
            if (useCache())
                LifestyleApp.getDiskCache().getAsync(key, NewsList2.class, new VideoDetailRefreshSubscriber(this, marker, callback));
            else
                getWebserviceApi().getMostVisited(marker.getLabel(), marker.getRank(), callback);
        } else {
            if (useCache())
                LifestyleApp.getDiskCache().getAsync(key, NewsList2.class, new VideoDetailSubscriber(this, marker, callback));
            else
                getWebserviceApi().getServicePage(marker.getLabel(), marker.getRank(), callback);
        }
    }

    // Article body by news id
    public void onEvent(Label label) {
        // The key depends on the id alone, and no start event is posted for body requests.
        String key = "get-news-body-" + label.getValue();
        NewsBodyCallback callback = new NewsBodyCallback(this, label, key, key + "-no-expire");
        if (useCache())
            LifestyleApp.getDiskCache().getAsync(key, News2.class, new RetryingFetchSubscriber(this, label, callback));
        else
            getWebserviceApi().getNewsFull(label.getValue(), callback);
    }

    // Article search
    public void onEvent(CategoryRequest request) {
        // Searches never use the cache; the ref event is posted before the call.
        LifestyleApp.getEventBus().post(new CategoryRequestRef(request));
        getWebserviceApi().searchAds(request.getKeyword(), request.getService(), request.getCategory(),
                request.getRank(), new ModelResultCallback(this, request));
    }

    // Business categories
    public void onEvent(ItemDetails event) {
        // The posted Marker2 carries nothing from event; event goes only to the callback.
        LifestyleApp.getEventBus().post(new Marker2());
        getWebserviceApi().getCategoriesFile(new SimpleResultCallback(this, event));
    }

    // Discounted ads of a category: sort 1 asks for the biggest discount first
    public void onEvent(Category category) {
        LifestyleApp.getEventBus().post(new CategoryRef(category));
        // Sort 1 sends "desc"; every other sort sends an empty string.
        getWebserviceApi().getDiscountAds(category.getName(), category.getRank(), category.getSort() == 1 ? "desc" : "",
                new DetailCallback(this, category));
    }

    // Nearby ads; the address carries the "true"/"false" discount filter
    public void onEvent(Place place) {
        // The runnable runs on the calling thread, synchronously, before the request is sent.
        new ItemPostRunnable(this, place).run();
        getWebserviceApi().getVicinityAds(place.getLatitude(), place.getLongitude(), place.getName(),
                place.getRank(), place.getAddress(), new PostListCallback(this, place));
    }

    // Newest ads of a category (or the related ads of a group)
    public void onEvent(Note note) {
        LifestyleApp.getEventBus().post(new NoteRef(note));
        getWebserviceApi().getNewestAds(note.getName(), note.getRank(), new ListCallback(this, note));
    }

    // Ad search: title, field (the summary) and place (the note)
    public void onEvent(Detail detail) {
        // As with Place, the runnable runs synchronously before the search is sent.
        new ItemRefreshRunnable(this, detail).run();
        getWebserviceApi().searchAdsV2(detail.getTitle(), detail.getSummary(), detail.getNote(), detail.getRank(),
                new ItemCallback(this, detail));
    }

    public void onEvent(AdDetailRequest request) {
        getWebserviceApi().postPageView(request.getId(), new SilentCallback(this));
    }

    // Click on an ad's phone number
    public void onEvent(TextHolder holder) {
        getWebserviceApi().postContactClick(holder.getText(), new SilentResponseCallback(this));
    }

    public void onEvent(BannerRequest request) {
        // The request object goes to the callback; DetailActivity matches banner results to its
        // own request by object identity.
        getWebserviceApi().getBanner(request.getFrom(), new QueueResponseCallback(this, request));
    }

    public void sendContactForm(String adId, String name, String city, String email, String tel, String desc) {
        getWebserviceApi().sendContactForm(adId, name, city, email, tel, desc, new ResponseEventCallback(this));
    }

    /** Reads the version file; AdStatusCallback posts the update and maintenance events. */
    public void checkVersion() {
        getWebserviceApi().getAppVersion(new AdStatusCallback(this));
    }

    public void getListing(String adId, Callback callback) {
        // The caller's callback gets the raw reply; nothing is posted on the bus.
        getWebserviceApi().getAdDetails(adId, callback);
    }

    /**
     * Blocking download of fileUrl into localPath, through an adapter for the URL's own host.
     * Returns null on any failure.
     */
    public File downloadFile(String fileUrl, String localPath) {
        // Because the interface method returns Response, Retrofit runs it synchronously, so this
        // must not be called on Android's main thread.
        try {
            URL url = new URL(fileUrl);
            File file = new File(localPath);
            Response response = createApi("http://" + url.getAuthority()).downloadFile(URLDecoder.decode(url.getPath(), "UTF-8").substring(1));
            FileUtils.copyStreamToFile(response.getBody().in(), file);
            return file;
        } catch (Exception e) {
            // A malformed URL, a network error or a write error all end here.
            return null;
        }
    }
}
