package com.pridevia.decoration.app;

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.AdLoadSource;
import com.pridevia.decoration.data.DetailRef;
import com.pridevia.decoration.data.FormRequest;
import com.pridevia.decoration.data.Label;
import com.pridevia.decoration.data.LoadDiscountsEvent;
import com.pridevia.decoration.data.Note;
import com.pridevia.decoration.data.NoteRef;
import com.pridevia.decoration.data.PendingRequest;
import com.pridevia.decoration.data.Place;
import com.pridevia.decoration.data.Route;
import com.pridevia.decoration.data.Segment;
import com.pridevia.decoration.data.SegmentRef;
import com.pridevia.decoration.data.CategoriesLoadingEvent;
import com.pridevia.decoration.data.TagRef;
import com.pridevia.decoration.data.TextBox;
import com.pridevia.decoration.data.Title;
import com.pridevia.decoration.data.Unit;
import com.pridevia.decoration.data.ZoneRef;
import com.pridevia.decoration.models.ArticleListResponse;
import com.pridevia.decoration.models.DetailResponse;
import com.pridevia.decoration.models.NewsDetail;
import com.pridevia.decoration.settings.FileUtils;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.converter.SimpleXMLConverter;

/**
 * Bus subscriber that turns every request event into a server call (through the cache first when
 * AppConfig.DEBUG is on) and posts the outcome back on the bus through the callback classes.
 */
public class ApiManager {
    private ApiService appApi = null;

    public ApiService getAppApi() {
        if (appApi == null) {
            appApi = createApi("http://www.decorsite.example");
        }
        return appApi;
    }

    public ApiService createApi(String endpoint) {
        return new RestAdapter.Builder()
                .setLogLevel(AppConfig.LOG_LEVEL)
                .setEndpoint(endpoint)
                .setConverter(new SimpleXMLConverter())
                .build()
                .create(ApiService.class);
    }

    /**
     * The cache is used only in debug mode, and only when the disk store could be opened.
     */
    private boolean useCache() {
        return AppConfig.DEBUG && DecorationApp.getCache() != null;
    }

    // Category list of a service: sort 1 newest, 2 most visited, 3 most commented
    public void onEvent(AdLoadSource source) {
        final String key = "get-last-by-category-" + source.getSortOrder() + "-" + source.getLabel()
                + "-" + source.getSection() + "-" + source.getRank();
        final String pageKey = key + "-no-expire";
        DecorationApp.getBus().post(new TagRef(source));
        AdListCallback callback = new AdListCallback(this, source, key, pageKey);
        if (source.getSortOrder() == 1) {
            if (useCache()) {
                DecorationApp.getCache().getAsync(key, ArticleListResponse.class, new FetchTask(this, source, callback));
            } else {
                getAppApi().loadServicesByCategory(source.getLabel(), source.getSection(), source.getRank(), callback);
            }
        } else if (source.getSortOrder() == 2) {
            if (useCache()) {
                DecorationApp.getCache().getAsync(key, ArticleListResponse.class, new SyncTask(this, source, callback));
            } else {
                getAppApi().loadMostVisitedByCategory(source.getLabel(), source.getSection(), source.getRank(), callback);
            }
        } else if (source.getSortOrder() == 3) {
            if (useCache()) {
                DecorationApp.getCache().getAsync(key, ArticleListResponse.class, new RefreshTask(this, source, callback));
            } else {
                getAppApi().loadMostCommentedByCategory(source.getLabel(), source.getSection(), source.getRank(), callback);
            }
        }
    }

    // Whole list of a service: label is the service, rank the page, count the sort (as above)
    public void onEvent(Segment segment) {
        final String key = "get-last-by-service-" + segment.getCount() + "-" + segment.getLabel()
                + "-" + segment.getRank();
        final String uniqueKey = key + "-no-expire";
        DecorationApp.getBus().post(new SegmentRef(segment));
        StoreCallback callback = new StoreCallback(this, segment, key, uniqueKey);
        if (segment.getCount() == 1) {
            if (useCache()) {
                DecorationApp.getCache().getAsync(key, ArticleListResponse.class, new LoadTask(this, segment, callback));
            } else {
                getAppApi().loadServices(segment.getLabel(), segment.getRank(), callback);
            }
        } else if (segment.getCount() == 2) {
            if (useCache()) {
                DecorationApp.getCache().getAsync(key, ArticleListResponse.class, new UpdateTask(this, segment, callback));
            } else {
                getAppApi().loadMostVisited(segment.getLabel(), segment.getRank(), callback);
            }
        } else if (segment.getCount() == 3) {
            if (useCache()) {
                DecorationApp.getCache().getAsync(key, ArticleListResponse.class, new DeleteTask(this, segment, callback));
            } else {
                getAppApi().loadMostCommented(segment.getLabel(), segment.getRank(), callback);
            }
        }
    }

    // Search in articles
    public void onEvent(PendingRequest request) {
        DecorationApp.getBus().post(new DetailRef(request));
        getAppApi().searchServices(request.getKeyword(), request.getService(), request.getCategory(),
                request.getRank(), new ResponseCallback(this, request));
    }

    // Article body by news id
    public void onEvent(Title title) {
        final String key = "get-news-body-" + title.getText();
        NewsDetailCallback callback = new NewsDetailCallback(this, title, key);
        if (useCache()) {
            DecorationApp.getCache().getAsync(key, NewsDetail.class, new ListLoadCallback(this, title, callback));
        } else {
            getAppApi().loadNewsDetail(title.getText(), callback);
        }
    }

    // Business categories
    public void onEvent(Unit unit) {
        DecorationApp.getBus().post(new CategoriesLoadingEvent());
        getAppApi().loadCategories(new ModelCallback(this, unit));
    }

    // Newest ads of a category (or the related ads of a group): label is the category, rank the page
    public void onEvent(Note note) {
        DecorationApp.getBus().post(new NoteRef(note));
        getAppApi().loadNewestAds(note.getLabel(), note.getRank(), new ItemCallback(this, note));
    }

    // Discounted ads: sort mode 1 asks for the highest discount first
    public void onEvent(LoadDiscountsEvent request) {
        DecorationApp.getBus().post(new ZoneRef(request));
        String ordering = request.getSortMode() == 1 ? "desc" : "";
        getAppApi().loadDiscountAds(request.getLabel(), request.getRank(), ordering, new DetailCallback(this, request));
    }

    // Nearby ads; the address field carries the "true"/"false" discount filter
    public void onEvent(Place place) {
        new DispatchRunnable(this, place).run();
        getAppApi().loadVicinityAds(place.getLatitude(), place.getLongitude(), place.getLabel(),
                place.getRank(), place.getAddress(), new ListCallback(this, place));
    }

    // Ad search
    public void onEvent(Route route) {
        new PostRunnable(this, route).run();
        getAppApi().searchAds(route.getOrigin(), route.getDestination(), route.getMode(),
                route.getRank(), new PostCallback(this, route));
    }

    // Click on an ad's contact number
    public void onEvent(Label label) {
        getAppApi().trackContactClick(label.getText(), new NoopCallback(this));
    }

    // Page view of an ad
    public void onEvent(TextBox textBox) {
        getAppApi().trackPageView(textBox.text.trim(), new VoidCallback(this));
    }

    // Contact form of an ad
    public void onEvent(FormRequest form) {
        getAppApi().submitContactForm(form.getAdid(), form.getName(), form.getCity(), form.getEmail(),
                form.getTel(), form.getDesc(), new ResultCallback(this));
    }

    /**
     * Reads the version file; SettingsCallback posts ProfileHolder and/or ServerMaintenanceEvent.
     */
    public void checkAppVersion() {
        getAppApi().checkAppVersion(new SettingsCallback(this));
    }

    public void loadAdDetails(String adId, Callback<DetailResponse> callback) {
        getAppApi().loadAdDetails(adId.trim(), callback);
    }

    /**
     * Blocking download of fileUrl into localPath, through an adapter for the URL's own host.
     * Returns null on any failure.
     */
    public File downloadFile(final String fileUrl, final String localPath) {
        File file;
        try {
            URL url = new URL(fileUrl);
            String decodedPath = URLDecoder.decode(url.getPath(), "UTF-8");
            file = new File(localPath);
            ApiService api = createApi("http://" + url.getAuthority() + "/");
            Response response = api.getStreamedFile(decodedPath);
            FileUtils.copyStream(response.getBody().in(), file);
        } catch (Exception ex) {
            file = null;
        }
        return file;
    }
}
