/*
 * Star is an ActiveAndroid row in "stars" holding a copy of a news item's fields. fromNews copies
 * them in and stamps the time; toNews rebuilds a News from the stored copy. findByNewsId looks up
 * the star for a news id and gives null when there is none.
 */
package com.pridevia.tourism.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

/** A starred news item. */
@Table(name = "stars")
public class Star extends Model {
    @Column(name = "news_id", index = true)
    public String newsId;
    @Column(name = "title")
    public String title;
    @Column(name = "pdate")
    public String pdate;
    @Column(name = "service_id")
    public String serviceId;
    @Column(name = "cat_id")
    public String catId;
    @Column(name = "sec_id")
    public String secId;
    /**
     * Milliseconds from System.currentTimeMillis at the moment fromNews runs.
     */
    @Column(name = "timestamp")
    public long timestamp;

    public static Star findByNewsId(String newsId) {
        return new Select().from(Star.class).where("news_id = ?", newsId).executeSingle();
    }

    /**
     * Only builds the object; it is written to the table only when the caller saves it, as with
     * any ActiveAndroid Model.
     */
    public static Star fromNews(News news) {
        Star star = new Star();
        star.newsId = news.id;
        star.title = news.title;
        star.pdate = news.pdate;
        star.serviceId = news.service_id;
        star.catId = news.cat_id;
        star.secId = news.sec_id;
        star.timestamp = System.currentTimeMillis();
        return star;
    }

    public News toNews() {
        return News.create(newsId, title, pdate, serviceId, catId, secId);
    }
}
