/*
 * Routes each request event posted on the bus to a call on one shared Retrofit ApiService, and
 * hands each call a callback object that also receives this client. Most handlers first post a
 * holder or start event on the bus, so subscribers hear of a request before its response. The
 * service list, category list and article body handlers build a cache key from the request fields.
 * When useCache() is true they fetch that key from the image cache with a task wrapping the
 * callback, instead of calling the server directly. downloadFile builds a separate, blocking
 * adapter for the host of each file URL.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.models.ListingResponse;
import co.pridevia.cooking.models.RecipeListModel;
import co.pridevia.cooking.util.FileUtils;
import co.pridevia.cooking.wrapper.AdDiscountLoadRequest;
import co.pridevia.cooking.wrapper.Caption;
import co.pridevia.cooking.wrapper.DirectionHolder;
import co.pridevia.cooking.wrapper.FormRequest;
import co.pridevia.cooking.wrapper.GeoPlace;
import co.pridevia.cooking.wrapper.Image;
import co.pridevia.cooking.wrapper.ImageHolder;
import co.pridevia.cooking.wrapper.Ingredient;
import co.pridevia.cooking.wrapper.LoadStartEvent;
import co.pridevia.cooking.wrapper.Media;
import co.pridevia.cooking.wrapper.MediaHolder;
import co.pridevia.cooking.wrapper.Note;
import co.pridevia.cooking.wrapper.NoteHolder;
import co.pridevia.cooking.wrapper.Notes;
import co.pridevia.cooking.wrapper.Step;
import co.pridevia.cooking.wrapper.TextHolder;
import co.pridevia.cooking.wrapper.Timer;
import co.pridevia.cooking.wrapper.TimerHolder;
import co.pridevia.cooking.wrapper.Unit;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.converter.SimpleXMLConverter;

/**
 * Bus subscriber that turns every request event into a server call (through the cache first when
 * AppConfig.debugMode is on) and posts the outcome back on the bus.
 */
public class ServiceClient {
    private ApiService apiService = null;

    public ApiService getApiService() {
        if (apiService == null) {
            // Built on first use and kept, so every later handler call reuses the same adapter and
            // service proxy.
            apiService = createApi("http://www.recipes.example");
        }
        return apiService;
    }

    /**
     * Each call builds a new adapter with the configured log level and a SimpleXML converter, so
     * responses are parsed as XML. downloadFile's per-host adapters therefore never replace
     * apiService.
     */
    public ApiService createApi(String endpoint) {
        return new RestAdapter.Builder()
                .setLogLevel(AppConfig.restLogLevel)
                .setEndpoint(endpoint)
                .setConverter(new SimpleXMLConverter())
                .build()
                .create(ApiService.class);
    }

    /**
     * The cache is used only in debug mode, and only when the disk store could be opened.
     */
    private boolean useCache() {
        return AppConfig.debugMode && CookingApplication.getImageCache() != null;
    }

    // Service list: label is the service, id the page, duration the sort (1 newest, 2 most
    // commented, 3 most visited)
    public void onEvent(Timer timer) {
        // Example: duration 2, label "food", id 3 gives "get-last-by-service-2-food-3", and the
        // stale key adds "-no-expire". Both keys go to the callback.
        final String key = "get-last-by-service-" + timer.getDuration() + "-"
                + timer.getLabel() + "-" + timer.getId();
        final String staleDataKey = key + "-no-expire";
        CookingApplication.getBus().post(new TimerHolder(timer));
        RecipeSaveCallback callback = new RecipeSaveCallback(this, timer, key, staleDataKey);
        // A duration other than 1, 2 or 3 still posts the holder and builds the callback, but no
        // cache fetch or request is made.
        if (timer.getDuration() == 1) {
            if (useCache()) {
                // Only the cache is read here. The server is not called directly; the task gets
                // the callback and is handed to the cache fetch.
                CookingApplication.getImageCache().fetch(key, Dish.class, new RemoteLoadTask(this, timer, callback));
            } else {
                getApiService().fetchServiceList(timer.getLabel(), timer.getId(), callback);
            }
        } else if (timer.getDuration() == 2) {
            if (useCache()) {
                CookingApplication.getImageCache().fetch(key, Dish.class, new RemoteUpdateTask(this, timer, callback));
            } else {
                getApiService().fetchMostCommentedServices(timer.getLabel(), timer.getId(), callback);
            }
        } else if (timer.getDuration() == 3) {
            if (useCache()) {
                CookingApplication.getImageCache().fetch(key, Dish.class, new RemoteDeleteTask(this, timer, callback));
            } else {
                getApiService().fetchMostVisitedServices(timer.getLabel(), timer.getId(), callback);
            }
        }
    }

    // Category list of a service, same sort codes as the service list
    public void onEvent(Image image) {
        // Example: sort 1, service "a", category 5, id 2 gives "get-last-by-category-1-a-5-2".
        // Only sorts 1 to 3 below lead to a fetch.
        final String key = "get-last-by-category-" + image.getSort() + "-" + image.getService()
                + "-" + image.getCategory() + "-" + image.getId();
        final String staleDataKey = key + "-no-expire";
        CookingApplication.getBus().post(new ImageHolder(image));
        ServiceListCallback callback = new ServiceListCallback(this, image, key, staleDataKey);
        if (image.getSort() == 1) {
            if (useCache()) {
                CookingApplication.getImageCache().fetch(key, Dish.class, new RemoteRecipeLoadTask(this, image, callback));
            } else {
                getApiService().fetchServiceCategoryList(image.getService(), image.getCategory(), image.getId(), callback);
            }
        } else if (image.getSort() == 2) {
            if (useCache()) {
                CookingApplication.getImageCache().fetch(key, Dish.class, new RemoteRecipeUpdateTask(this, image, callback));
            } else {
                getApiService().fetchMostCommentedByCategory(image.getService(), image.getCategory(), image.getId(), callback);
            }
        } else if (image.getSort() == 3) {
            if (useCache()) {
                CookingApplication.getImageCache().fetch(key, Dish.class, new RemoteRecipeDeleteTask(this, image, callback));
            } else {
                getApiService().fetchMostVisitedByCategory(image.getService(), image.getCategory(), image.getId(), callback);
            }
        }
    }

    // Search in articles
    public void onEvent(Media media) {
        CookingApplication.getBus().post(new MediaHolder(media));
        // Search has no cache path and always goes to the server.
        getApiService().searchServices(media.getKeyword(), media.getService(), media.getCategory(),
                media.getId(), new ServiceResponseCallback(this, media));
    }

    // Article body by news id
    public void onEvent(Caption caption) {
        // The article text alone forms the key, and the cached class here is RecipeListModel
        // rather than Dish.
        final String key = "get-news-body-" + caption.getText();
        final String staleDataKey = key + "-no-expire";
        NewsBodyCallback callback = new NewsBodyCallback(this, caption, key, staleDataKey);
        if (useCache()) {
            CookingApplication.getImageCache().fetch(key, RecipeListModel.class, new FallbackResultCallback(this, caption, callback));
        } else {
            getApiService().fetchNewsItem(caption.getText(), callback);
        }
    }

    // Business categories
    public void onEvent(Unit unit) {
        // This posts a generic start event instead of a holder, since the request carries no
        // fields to echo.
        CookingApplication.getBus().post(new LoadStartEvent());
        getApiService().fetchCategoriesXml(new RecipeFetchCallback(this, unit));
    }

    // Newest ads of a category (or the related ads of a group): label is the category, id the page
    public void onEvent(Note note) {
        CookingApplication.getBus().post(new NoteHolder(note));
        getApiService().fetchNewestAds(note.getLabel(), note.getId(), new MealPlanFetchCallback(this, note));
    }

    // Discounted ads: sort mode 1 asks for the highest discount first
    public void onEvent(AdDiscountLoadRequest request) {
        CookingApplication.getBus().post(new DirectionHolder(request));
        // Example: sort mode 1 sends "desc"; any other mode sends an empty string.
        String ordering = "";
        if (request.getSortMode() == 1)
            ordering = "desc";
        getApiService().fetchDiscountedServices(request.getLabel(), request.getId(), ordering, new CategoryFetchCallback(this, request));
    }

    // Nearby ads; the address field carries the "true"/"false" discount filter
    public void onEvent(GeoPlace place) {
        // The refresh task runs synchronously on the calling thread, before the request is sent.
        new ListRefreshTask(this, place).run();
        getApiService().fetchVicinityServices(place.getLatitude(), place.getLongitude(), place.getLabel(),
                place.getId(), place.getAddress(), new ItemFetchCallback(this, place));
    }

    // Ad search
    public void onEvent(Ingredient ingredient) {
        // The clear task also runs inline, before the search request.
        new CacheClearTask(this, ingredient).run();
        getApiService().searchAds(ingredient.getName(), ingredient.getAmount(), ingredient.getUnit(),
                ingredient.getId(), new SyncFetchCallback(this, ingredient));
    }

    // Banner for the screen named by the step text
    public void onEvent(Step step) {
        getApiService().fetchBanner(step.getText(), new ProfileFetchCallback(this, step));
    }

    // Page view of an ad
    public void onEvent(Notes notes) {
        // The text is trimmed before sending, so it must not be null.
        getApiService().recordPageView(notes.text.trim(), new EmptyAckCallback(this));
    }

    // Click on an ad's contact number
    public void onEvent(TextHolder holder) {
        getApiService().recordContactClick(holder.getText(), new EmptyResponseCallback(this));
    }

    // Contact form of an ad
    public void onEvent(FormRequest form) {
        getApiService().sendContactForm(form.getAdid(), form.getName(), form.getCity(), form.getEmail(),
                form.getTel(), form.getDesc(), new ActionResultCallback(this));
    }

    /**
     * Reads the version file; UserStatusCallback posts ReviewWrapper and/or MaintenanceNotice.
     */
    public void checkVersion() {
        getApiService().fetchAppVersion(new UserStatusCallback(this));
    }

    public void loadAdDetail(String adId, Callback<ListingResponse> callback) {
        // The id is trimmed, and the caller's own callback receives the result.
        getApiService().fetchAdDetails(adId.trim(), callback);
    }

    /**
     * Blocking download of fileUrl into localPath, through an adapter for the URL's own host.
     * Returns null on any failure.
     */
    public File downloadFile(final String fileUrl, final String localPath) {
        File file = null;
        try {
            URL url = new URL(fileUrl);
            String decodedPath = URLDecoder.decode(url.getPath(), "UTF-8");
            file = new File(localPath);
            ApiService api = createApi("http://" + url.getAuthority() + "/");
            // This call is synchronous and blocks until the body arrives, so it must not run on
            // the UI thread.
            Response response = api.fetchFile(decodedPath);
            FileUtils.copyStream(response.getBody().in(), file);
        } catch (Exception ex) {
            // Any exception, including a malformed URL or a failed copy, is swallowed, and the
            // caller sees only null.
            file = null;
        }
        return file;
    }
}
