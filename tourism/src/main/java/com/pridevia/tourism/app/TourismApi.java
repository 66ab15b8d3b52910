/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations. Every method except downloadFile is asynchronous. It returns at once and reports
 * through its Callback, which Retrofit runs on the main thread on Android. @Path values fill the
 * matching braces in the path, and @Query values are appended as query parameters.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.models.AdDetailList;
import com.pridevia.tourism.models.AdList;
import com.pridevia.tourism.models.Banner;
import com.pridevia.tourism.models.CategoryList;
import com.pridevia.tourism.models.NewsBody;
import com.pridevia.tourism.models.NewsList;
import com.pridevia.tourism.models.Version;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.Streaming;

public interface TourismApi {

    /**
     * The no-cache headers send every request for this file to the server, so a newer version file
     * is seen at once.
     */
    @GET("/file/mobile2/update/android/com-pridevia-tourism-android-version.xml")
    @Headers({"Cache-Control: no-cache, no-store, must-revalidate", "Pragma: no-cache", "Expires: 0"})
    void getAppVersion(Callback<Version> cb);

    @GET("/service/banner")
    void getBanner(@Query("from") String pos, Callback<Banner> callback);

    @GET("/news/full/{id}")
    void getNewsDetail(@Path("id") String id, Callback<NewsBody> cb);

    @GET("/services/{service}")
    void listServiceNews(@Path("service") String service, @Query("page") int page, Callback<NewsList> cb);

    @GET("/services/{service}/{category}")
    void listCategoryNews(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<NewsList> cb);

    @GET("/search?rpp=20&from=1300/01/01&to=1400/01/02")
    void searchNews(@Query("query") String text, @Query("service_id") String serviceId, @Query("category_id") String itemId, @Query("page") int page, Callback<NewsList> callback);

    @GET("/mostvisited/{service}")
    void listMostVisitedNews(@Path("service") String service, @Query("page") int page, Callback<NewsList> cb);

    @GET("/mostvisited/{service}/{category}")
    void listMostVisitedCategoryNews(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<NewsList> cb);

    @GET("/mostcommented/{service}")
    void listMostCommentedNews(@Path("service") String service, @Query("page") int page, Callback<NewsList> cb);

    @GET("/mostcommented/{service}/{category}")
    void listMostCommentedCategoryNews(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<NewsList> cb);

    @GET("/{path}")
    @Streaming
    Response downloadFile(@Path("path") String path);

    @GET("/service/vicinity2/{category}/{lat}/{lng}/{page}/1/{hasdiscount}")
    void listNearbyAds(@Path("lat") double lat, @Path("lng") double lng, @Path("category") String category, @Path("page") int page, @Path("hasdiscount") String hasDiscount, Callback<AdList> cb);

    @GET("/service/newests2/{category}/{page}")
    void listNewestAds(@Path("category") String category, @Path("page") int page, Callback<AdList> cb);

    @GET("/service/discount2/{category}/{page}/{sort}")
    void listDiscountAds(@Path("category") String category, @Path("page") int page, @Path("sort") String sort, Callback<AdList> cb);

    @GET("/service/addetails/{id}")
    void getAdDetails(@Path("id") String id, Callback<AdDetailList> cb);

    @GET("/service/search2")
    void searchAds(@Query("adName") String text, @Query("adField") String itemId, @Query("adLocation") String locationId, @Query("pageNumber") int page, Callback<AdList> cb);

    @GET("/service/adslist2/{category}/{page}/")
    void listAds(@Path("category") String category, @Path("page") int page, Callback<AdList> cb);

    /**
     * Sent with the same no-cache headers as the version file, so edits to the category list are
     * picked up at once.
     */
    @GET("/file/mobile2/update/android/co-pridevia-com-categories.xml")
    @Headers({"Cache-Control: no-cache, no-store, must-revalidate", "Pragma: no-cache", "Expires: 0"})
    void getCategories(Callback<CategoryList> cb);

    /**
     * Callback<Response> hands back the raw response with no body conversion.
     */
    @GET("/service/pageview/{id}")
    void recordPageView(@Path("id") String id, Callback<Response> cb);

    /**
     * All form fields travel as query parameters of a GET, URL-encoded by Retrofit.
     */
    @GET("/service/contactform")
    void sendContactForm(@Query("adid") String id, @Query("name") String name, @Query("city") String city, @Query("email") String email, @Query("tel") String tel, @Query("desc") String desc, Callback<Response> callback);

    @GET("/service/contactclick/{id}")
    void recordContactClick(@Path("id") String id, Callback<Response> cb);
}
