/*
 * Declares the server endpoints for Retrofit. Each void method with a trailing Callback runs
 * asynchronously and hands the parsed reply to that callback. getStreamedFile instead returns its
 * Response synchronously. @Path arguments fill the braces in the URL, and @Query arguments become
 * query parameters.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.models.AdListResponse;
import com.pridevia.decoration.models.ArticleListResponse;
import com.pridevia.decoration.models.AppVersion;
import com.pridevia.decoration.models.Banner2;
import com.pridevia.decoration.models.DetailResponse;
import com.pridevia.decoration.models.NewsDetail;
import com.pridevia.decoration.models.NewsListResponse;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.Streaming;

/**
 * API Interface for Retrofit
 */
public interface ApiService {

    /********** Loading Web Resources **********/
    @GET("/file/mobile2/update/android/com-pridevia-decoration-android-version.xml")
    @Headers({"Cache-Control: no-cache, no-store, must-revalidate",
            "Pragma: no-cache",
            "Expires: 0"})
    void checkAppVersion(Callback<AppVersion> callback);

    /**
     * The page travels as a query parameter, so service "a" with page 2 requests
     * /services/a?page=2.
     */
    @GET("/services/{service}")
    void loadServices(@Path("service") String service, @Query("page") int page, Callback<ArticleListResponse> callback);

    /**
     * Category variants add a second path segment, giving /services/{service}/{category}?page=N.
     * The mostvisited and mostcommented pairs use the same two shapes.
     */
    @GET("/services/{service}/{category}")
    void loadServicesByCategory(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<ArticleListResponse> callback);

    @GET("/mostvisited/{service}")
    void loadMostVisited(@Path("service") String service, @Query("page") int page, Callback<ArticleListResponse> callback);

    @GET("/mostvisited/{service}/{category}")
    void loadMostVisitedByCategory(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<ArticleListResponse> callback);

    @GET("/mostcommented/{service}")
    void loadMostCommented(@Path("service") String service, @Query("page") int page, Callback<ArticleListResponse> callback);

    @GET("/mostcommented/{service}/{category}")
    void loadMostCommentedByCategory(@Path("service") String service, @Path("category") String category, @Query("page") int page, Callback<ArticleListResponse> callback);

    @GET("/news/full/{id}")
    void loadNewsDetail(@Path("id") String id, Callback<NewsDetail> callback);

    @GET("/{path}")
    @Streaming
    Response getStreamedFile(@Path("path") String path);

    /**
     * The no-cache headers ask the server, and any HTTP cache in between, not to answer with a
     * stored copy, so each call gets the current file.
     */
    @GET("/file/mobile2/update/android/co-pridevia-com-categories.xml")
    @Headers({"Cache-Control: no-cache, no-store, must-revalidate",
            "Pragma: no-cache",
            "Expires: 0"})
    void loadCategories(Callback<NewsListResponse> callback);

    /********** Ads Specific Methods**********/
    @GET("/service/adslist2/{category}/{page}/")
    void loadAdList(@Path("category") String category, @Path("page") int page, Callback<AdListResponse> callback);

    /**
     * Ad lists put the page in the path instead of the query, so category c with page 3 gives
     * /service/newests2/c/3.
     */
    @GET("/service/newests2/{category}/{page}")
    void loadNewestAds(@Path("category") String category, @Path("page") int page, Callback<AdListResponse> callback);

    @GET("/service/discount2/{category}/{page}/{sort}")
    void loadDiscountAds(@Path("category") String category, @Path("page") int page, @Path("sort") String sort, Callback<AdListResponse> callback);

    /**
     * The signature order differs from the URL order. lat and lng come first here but follow
     * category in the path, and a literal 1 sits between page and hasdiscount.
     */
    @GET("/service/vicinity2/{category}/{lat}/{lng}/{page}/1/{hasdiscount}")
    void loadVicinityAds(@Path("lat") double lat, @Path("lng") double lng, @Path("category") String category, @Path("page") int page, @Path("hasdiscount") String hasDiscount, Callback<AdListResponse> callback);

    @GET("/service/addetails/{id}")
    void loadAdDetails(@Path("id") String id, Callback<DetailResponse> callback);

    @GET("/service/search2")
    void searchAds(@Query("adName") String adName, @Query("adField") String adField, @Query("adLocation") String adLocation, @Query("pageNumber") int page, Callback<AdListResponse> callback);

    @GET("/search?rpp=20&from=1300/01/01&to=1400/01/02")
    void searchServices(@Query("query") String query, @Query("service_id") String serviceId, @Query("category_id") String categoryId, @Query("page") int page, Callback<ArticleListResponse> callback);

    @GET("/service/banner")
    void loadBanner(@Query("from") String from, Callback<Banner2> callback);

    /********** Ads Stats Methods*********/
    @GET("/service/contactclick/{id}")
    void trackContactClick(@Path("id") String id, Callback<Response> callback);

    /**
     * Every form field rides in the query string of a GET, so all of them appear in the request
     * URL.
     */
    @GET("/service/contactform")
    void submitContactForm(@Query("adid") String adId, @Query("name") String name, @Query("city") String city, @Query("email") String email, @Query("tel") String tel, @Query("desc") String desc, Callback<Response> callback);

    /**
     * The stats calls use Callback<Response>, so the caller receives the raw reply with no parsed
     * model.
     */
    @GET("/service/pageview/{id}")
    void trackPageView(@Path("id") String id, Callback<Response> callback);
}
