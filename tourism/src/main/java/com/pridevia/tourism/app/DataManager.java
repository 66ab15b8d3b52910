package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.data.AdsLoadingEvent;
import com.pridevia.tourism.data.AdsRequestEvent;
import com.pridevia.tourism.data.BannerRequestEvent;
import com.pridevia.tourism.data.CategoriesLoadingEvent;
import com.pridevia.tourism.data.CategoriesRequestEvent;
import com.pridevia.tourism.data.CategoryPagedRequestEvent;
import com.pridevia.tourism.data.ContactClickEvent;
import com.pridevia.tourism.data.ContactFormEvent;
import com.pridevia.tourism.data.CoordRef;
import com.pridevia.tourism.data.DiscountAdsLoadingEvent;
import com.pridevia.tourism.data.DiscountAdsRequestEvent;
import com.pridevia.tourism.data.Label;
import com.pridevia.tourism.data.ListRequest;
import com.pridevia.tourism.data.Meta;
import com.pridevia.tourism.data.MetaRef;
import com.pridevia.tourism.data.NearbyAdsRequestEvent;
import com.pridevia.tourism.data.NewestAdsLoadingEvent;
import com.pridevia.tourism.data.NewestAdsRequestEvent;
import com.pridevia.tourism.data.PageViewEvent;
import com.pridevia.tourism.data.SearchAdsRequestEvent;
import com.pridevia.tourism.data.ValueRef;
import com.pridevia.tourism.models.AdDetailList;
import com.pridevia.tourism.models.NewsBody;
import com.pridevia.tourism.models.NewsList;
import com.pridevia.tourism.util.FileUtils;
import com.pridevia.tourism.util.RtlUtils;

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
    private TourismApi appApi = null;
    private TourismApi siteApi = null;
    private TourismApi fallbackApi = null;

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

    public TourismApi createApi(String endpoint) {
        return new RestAdapter.Builder()
                .setLogLevel(Constants.retrofitLogLevel)
                .setEndpoint(endpoint)
                .setConverter(new SimpleXMLConverter()).build()
                .create(TourismApi.class);
    }


    public void onEvent(CategoryPagedRequestEvent event) {
        final String key = "get-last-by-category-" + event.getListType() + "-"
                + event.getService() + "-" + event.getCategory() + "-" + event.getPage();
        final String staleDataKey = "get-last-by-category-" + event.getListType() + "-"
                + event.getService() + "-" + event.getCategory() + "-" + event.getPage() + "-no-expire";

        App.getBus().post(new ValueRef(event));
        NewsListCallback callback = new NewsListCallback(this, event, key, staleDataKey);
        if (event.getListType() == 1) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new CategoryLatestCacheLookup(this, event, callback));
            } else {
                getAppApi().listCategoryNews(event.getService(), event.getCategory(),
                        event.getPage(), callback);

            }
        } else if (event.getListType() == 2) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new CategoryMostVisitedCacheLookup(this, event, callback));
            } else {
                getAppApi().listMostVisitedCategoryNews(
                        event.getService(), event.getCategory(), event.getPage(),
                        callback);

            }
        } else if (event.getListType() == 3) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new CategoryMostCommentedCacheLookup(this, event, callback));
            } else {
                getAppApi().listMostCommentedCategoryNews(
                        event.getService(), event.getCategory(), event.getPage(),
                        callback);

            }
        }
    }

    public void onEvent(Meta meta) {
        final String key = "get-last-by-service-" + meta.getHeight() + "-"
                + meta.getMimeType() + "-" + meta.getPage();
        final String staleDataKey = "get-last-by-service-" + meta.getHeight() + "-"
                + meta.getMimeType() + "-" + meta.getPage() + "-no-expire";
        App.getBus().post(new MetaRef(meta));
        NewsCallback callback = new NewsCallback(this, meta, key, staleDataKey);
        if (meta.getHeight() == 1) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new ServiceLatestCacheLookup(this, meta, callback));
            } else {
                getAppApi().listServiceNews(meta.getMimeType(),
                        meta.getPage(), callback);
            }
        } else if (meta.getHeight() == 2) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new ServiceMostVisitedCacheLookup(this, meta, callback));
            } else {
                getAppApi().listMostVisitedNews(
                        meta.getMimeType(), meta.getPage(),
                        callback);

            }
        } else if (meta.getHeight() == 3) {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(key, NewsList.class, new ServiceMostCommentedCacheLookup(this, meta, callback));
            } else {
                getAppApi().listMostCommentedNews(meta.getMimeType(),
                        meta.getPage(), callback);

            }
        }
    }

    public void onEvent(final Label label) {
        final String key = "get-news-body-" + label.getText();
        final String staleDataKey = "get-news-body-" + label.getText() + "-no-expire";
        NewsBodyCallback callback = new NewsBodyCallback(this, label, key, staleDataKey);
        if (Constants.debugEnabled) {
            App.getHttpCache().getAsync(key, NewsBody.class, new NewsBodyCacheLookup(this, label, callback));
        } else {
            getAppApi().getNewsDetail(label.getText(),
                    callback);
        }
    }

    // Get search result news from server
    public void onEvent(final ListRequest event) {

        App.getBus().post(new CoordRef(event));

        getAppApi().searchNews(event.getKeyword(), event.getPage(),
                event.getPage(), event.getCategory(), new SearchNewsCallback(this, event));
    }

    // Get categories from server
    public void onEvent(CategoriesRequestEvent event) {
        App.getBus().post(
                new CategoriesLoadingEvent());

        getSiteApi().getCategories(new CategoriesCallback(this, event));

    }

    // Get newest ads from server
    public void onEvent(NewestAdsRequestEvent event) {

        App.getBus().post(
                new NewestAdsLoadingEvent(event));
        getSiteApi().listNewestAds(event.getCategory(), event.getPage(),
                new NewestAdsCallback(this, event));
    }

    // Get ads from server
    public void onEvent(AdsRequestEvent event) {

        App.getBus().post(new AdsLoadingEvent(event));
        getSiteApi().listAds(event.getCategory(), event.getPage(), new AdsCallback(this, event));
    }

    // Get discount ads from server
    public void onEvent(DiscountAdsRequestEvent event) {
        App.getBus().post(new DiscountAdsLoadingEvent(event));

        String ordering = "";
        if (event.getOrder() == 1)
            ordering = "desc";
        else if (event.getOrder() == 2)
            ordering = "asc";
        getSiteApi().listDiscountAds(event.getCategory(), event.getPage(), ordering, new DiscountAdsCallback(this, event));
    }

    // Get nearby ads from server
    public void onEvent(final NearbyAdsRequestEvent event) {
        RtlUtils.postDelayed4(new NearbyAdsLoadingNotifier(this, event), 10L);
        getSiteApi().listNearbyAds(event.getLatitude(), event.getLongitude(), event.getCategory(), event.getId(), event.getPage(), new NearbyAdsCallback(this, event));
    }

    // Get search result ads from server
    public void onEvent(final SearchAdsRequestEvent event) {
        RtlUtils.postDelayed4(new SearchAdsLoadingNotifier(this, event), 10L);

        getSiteApi().searchAds(event.getKeyword(), event.getCategory(), event.getLocation(), event.getPage(), new SearchAdsCallback(this, event));
    }

    // Get banner from server
    public void onEvent(BannerRequestEvent event) {

        getSiteApi().getBanner(event.getPlace(), new BannerCallback(this, event));


    }

    // Add page view to server
    public void onEvent(PageViewEvent event) {
        getSiteApi().recordPageView(event.text.trim(), new PageViewCallback(this));
    }

    // Add ads click
    public void onEvent(ContactClickEvent event) {
        getSiteApi().recordContactClick(event.getAdId(), new ContactClickCallback(this));
    }

    // Send contact form to server
    public void onEvent(ContactFormEvent event) {
        getSiteApi().sendContactForm(event.getName(), event.getEmail(), event.getPhone(), event.getSubject(), event.getMessage(), event.getAdId(), new ContactFormCallback(this));
    }

    public void loadAds() {
        getSiteApi().getAppVersion(new AppVersionCallback(this));
    }

    // Load ad detail from server
    public void loadAdDetail(String adId, Callback<AdDetailList> callback) {
        getSiteApi().getAdDetails(adId.trim(), callback);
    }

    public File downloadFile(final String fileUrl, final String image) {
        File file = null;
        try {
            URL url = new URL(fileUrl);

            String decodedUrl = url.getPath();

            decodedUrl = URLDecoder.decode(decodedUrl, "UTF-8");
            file = new File(image);

            String baseUrl = "http://" + url.getHost() + "/";

            TourismApi api = createApi(baseUrl);
            Response response = api.downloadFile(decodedUrl);
            FileUtils.copyStream(response.getBody().in(), file);
        } catch (Exception ex) {
            file = null;
        }

        return file;
    }
}
