/*
 * Declares the REST endpoints the app calls through Retrofit: ad listings, recipe and service
 * lists, search, the contact form, news, view and contact counters, config XML files and raw file
 * downloads. Retrofit builds the implementation from the annotations. Each void method taking a
 * Callback runs asynchronously and delivers either the parsed body or a RetrofitError. fetchFile
 * has no callback and returns its Response directly.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.models.AppVersion;
import co.pridevia.cooking.models.Banner2;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.models.ItemListResponse;
import co.pridevia.cooking.models.ItemsResponse;
import co.pridevia.cooking.models.ListingResponse;
import co.pridevia.cooking.models.RecipeListModel;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.Streaming;

public interface ApiService {
    @GET("/service/vicinity2/{category}/{lat}/{lng}/{page}/1/{hasdiscount}")
    void fetchVicinityServices(@Path("lat") double lat, @Path("lng") double lng, @Path("category") String category, @Path("page") int page, @Path("hasdiscount") String hasdiscount, Callback<ItemListResponse> callback);

    @GET("/service/discount2/{category}/{page}/{sort}")
    void fetchDiscountedServices(@Path("category") String category, @Path("page") int page, @Path("sort") String sort, Callback<ItemListResponse> callback);

    /**
     * page goes into the query string, so service "12" with page 3 requests /services/12?page=3.
     */
    @GET("/services/{service}")
    void fetchServiceList(@Path("service") String service, @Query("page") int page, Callback<Dish> callback);

    @GET("/services/{service}/{category}")
    void fetchServiceCategoryList(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<Dish> callback);

    /**
     * The fixed rpp value and date range stay in the URL, and Retrofit appends query, service_id,
     * category_id and page after them.
     */
    @GET("/search?rpp=20&from=1300/01/01&to=1400/01/02")
    void searchServices(@Query("query") String query, @Query("service_id") String service, @Query("category_id") String category, @Query("page") int page, Callback<Dish> callback);

    /**
     * Every form field is sent as a GET query parameter, so each value is URL-encoded into the
     * request line. The message argument travels under the name desc.
     */
    @GET("/service/contactform")
    void sendContactForm(@Query("adid") String adid, @Query("name") String name, @Query("city") String city, @Query("email") String email, @Query("tel") String tel, @Query("desc") String message, Callback<Response> callback);

    @GET("/news/full/{id}")
    void fetchNewsItem(@Path("id") String id, Callback<RecipeListModel> callback);

   /**
    * These no-cache headers ask the HTTP stack and any cache in between to fetch the version file
    * afresh on every call.
    */
   @Headers({
        "Cache-Control: no-cache, no-store, must-revalidate",
        "Pragma: no-cache",
        "Expires: 0"
    })
    @GET("/file/mobile2/update/android/com-samplekitchen-cooking-android-version.xml")
   void fetchAppVersion(Callback<AppVersion> callback);

    @Streaming
    @GET("/{path}")
    Response fetchFile(@Path("path") String path);

    @GET("/mostvisited/{service}")
    void fetchMostVisitedServices(@Path("service") String service, @Query("page") int page, Callback<Dish> callback);

    @GET("/mostvisited/{service}/{category}")
    void fetchMostVisitedByCategory(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<Dish> callback);

    @GET("/service/search2")
    void searchAds(@Query("adName") String name, @Query("adField") String field, @Query("adLocation") String location, @Query("pageNumber") int page, Callback<ItemListResponse> callback);

    @GET("/service/addetails/{id}")
    void fetchAdDetails(@Path("id") String adId, Callback<ListingResponse> callback);

   /**
    * Uses the same no-cache headers as the version check, so server-side category changes appear
    * on the next request.
    */
   @Headers({
        "Cache-Control: no-cache, no-store, must-revalidate",
        "Pragma: no-cache",
        "Expires: 0"
    })
    @GET("/file/mobile2/update/android/co-samplekitchen-com-categories.xml")
    void fetchCategoriesXml(Callback<ItemsResponse> callback);

    @GET("/mostcommented/{service}")
    void fetchMostCommentedServices(@Path("service") String service, @Query("page") int page, Callback<Dish> callback);

    @GET("/mostcommented/{service}/{category}")
    void fetchMostCommentedByCategory(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<Dish> callback);

    @GET("/service/banner")
    void fetchBanner(@Query("from") String from, retrofit.Callback<Banner2> callback);

    /**
     * The trailing slash is part of the template, so category 5, page 1 requests
     * /service/adslist2/5/1/.
     */
    @GET("/service/adslist2/{category}/{page}/")
    void fetchAdList(@Path("category") String category, @Path("page") int page, Callback<ItemListResponse> callback);

    /**
     * The server returns nothing to parse for this counter ping, so the callback receives the raw
     * Response.
     */
    @GET("/service/pageview/{id}")
    void recordPageView(@Path("id") String adId, Callback<Response> callback);

    @GET("/service/contactclick/{id}")
    void recordContactClick(@Path("id") String adId, Callback<Response> callback);

    @GET("/service/newests2/{category}/{page}")
    void fetchNewestAds(@Path("category") String category, @Path("page") int page, Callback<ItemListResponse> callback);
}
