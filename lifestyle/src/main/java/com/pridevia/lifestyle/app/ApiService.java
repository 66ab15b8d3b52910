/*
 * Declares the app's HTTP endpoints for Retrofit 1, which builds the implementation from these
 * annotations. Methods taking a Callback run asynchronously and report through success or failure,
 * while downloadFile returns its Response directly and so blocks the calling thread. Each {name}
 * placeholder is filled from the @Path argument with that name, not by parameter order, and @Query
 * arguments are added to the query string. The endpoints cover version and category files, news
 * lists and articles, ad lists and details, a contact form, and contact-click and page-view
 * tracking.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.models.Banner2;
import com.pridevia.lifestyle.models.ItemListData;
import com.pridevia.lifestyle.models.ListingList;
import com.pridevia.lifestyle.models.ListingResponse;
import com.pridevia.lifestyle.models.News2;
import com.pridevia.lifestyle.models.NewsList2;
import com.pridevia.lifestyle.models.VersionInfo;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.Streaming;

/**
 * Every path begins with a slash and is joined to the base URL of the RestAdapter that creates
 * this service.
 */
public interface ApiService {

    /**
     * The three headers ask HTTP caches not to store or reuse the response, so each call fetches
     * the version file again.
     */
    @Headers({"Cache-Control: no-cache, no-store, must-revalidate", "Pragma: no-cache", "Expires: 0"})
    @GET("/file/mobile2/update/android/com-pridevia-lifestyle-android-version.xml")
    void getAppVersion(Callback<VersionInfo> news2CallBack);

    /**
     * Uses the same no-cache headers as getAppVersion, so the categories file is also read fresh
     * on each call.
     */
    @Headers({"Cache-Control: no-cache, no-store, must-revalidate", "Pragma: no-cache", "Expires: 0"})
    @GET("/file/mobile2/update/android/co-pridevia-com-categories.xml")
    void getCategoriesFile(Callback<ItemListData> news2CallBack);

    /**
     * id fills a single path segment, and the body is converted to a News2.
     */
    @GET("/news/full/{id}")
    void getNewsFull(@Path("id") String id, Callback<News2> news2CallBack);

    @Streaming
    @GET("/{path}")
    Response downloadFile(@Path(value = "path") String path);

    /**
     * page is sent as the from query parameter.
     */
    @GET("/service/banner")
    void getBanner(@Query("from") String page, Callback<Banner2> bannerCallback);

    //Mostcommented
    @GET("/mostcommented/{service}")
    void getMostCommented(@Path("service") String serviceName, @Query("page") int page, Callback<NewsList2> news2CallBack);

    //Mostcommented with category
    @GET("/mostcommented/{service}/{category}")
    void getMostCommentedCategory(@Path("service") String serviceName, @Path("category") String category, @Query("page") int page, Callback<NewsList2> news2CallBack);

    //Mostvisited
    @GET("/mostvisited/{service}")
    void getMostVisited(@Path("service") String serviceName, @Query("page") int page, Callback<NewsList2> news2CallBack);

    //Mostvisited with category
    @GET("/mostvisited/{service}/{category}")
    void getMostVisitedCategory(@Path("service") String serviceName, @Path("category") String category, @Query("page") int page, Callback<NewsList2> news2CallBack);

    //Servicepage
    @GET("/services/{service}")
    void getServicePage(@Path("service") String serviceName, @Query("page") int page, Callback<NewsList2> news2CallBack);

    //Servicecategorypage
    @GET("/services/{service}/{category}")
    void getServiceCategoryPage(@Path("service") String serviceName, @Path("category") String categoryName, @Query("page") int page, Callback<NewsList2> news2CallBack);

    //Search
    @GET("/search?rpp=20&from=1300/01/01&to=1400/01/02")
    void searchAds(@Query("query") String query, @Query("service_id") String serviceId, @Query("category_id") String categoryId,@Query("page") int page, Callback<NewsList2> news2CallBack);

    //search v2
    @GET("/service/search2")
    void searchAdsV2(@Query("adName") String query, @Query("adField") String serviceId, @Query("adLocation") String categoryId, @Query("pageNumber") int page, Callback<ListingList> adListCallBack);

    //Discount Ads List
    @GET("/service/discount2/{category}/{page}/{sort}")
    void getDiscountAds(@Path("category") String category, @Path("page") int page, @Path("sort") String sort, Callback<ListingList> adListCallBack);

    //Recent Ads List
    @GET("/service/newests2/{category}/{page}")
    void getNewestAds(@Path("category") String category, @Path("page") int page, Callback<ListingList> adListCallBack);

    //vicinity
    @GET("/service/vicinity2/{category}/{lat}/{lng}/{page}/1/{hasdiscount}")
    void getVicinityAds(@Path("lat") double lat, @Path("lng") double lng, @Path("category") String category, @Path("page") int page, @Path("hasdiscount") String sort, Callback<ListingList> adListCallBack);

    //Ads List
    @GET("/service/adslist2/{category}/{page}/")
    void getAdsList(@Path("category") String category, @Path("page") int page, Callback<ListingList> adListCallBack);

    //Ad Details
    @GET("/service/addetails/{id}")
    void getAdDetails(@Path("id") String id, Callback<ListingResponse> adCallBack);

    //ContactForm
    @GET("/service/contactform")
    void sendContactForm(@Query("adid") String id, @Query("name") String name, @Query("city") String city, @Query("email") String email, @Query("tel") String tel, @Query("desc") String desc, Callback<Response> callback);

    /**
     * Reports a contact click for ad id. The reply comes back as a raw Response with no
     * conversion.
     */
    @GET("/service/contactclick/{id}")
    void postContactClick(@Path("id") String id, Callback<Response> callback);

    /**
     * Same shape as postContactClick, reporting a page view for id.
     */
    @GET("/service/pageview/{id}")
    void postPageView(@Path("id") String id, Callback<Response> callback);
}
