/*
 * Maps the ActiveAndroid table stars, which stores saved news items with the same string fields as
 * NewsItem plus a save time. fromNewsItem copies an item, stamps it with the time and writes the
 * row at once; toNewsItem copies the fields back without the time. findByNewsId looks up a single
 * row by news_id.
 */
package com.pridevia.lifestyle.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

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

    @Column(name = "timestamp")
    public int timestamp;

    public static Star findByNewsId(int newsId) {
        return new Select()
                .from(Star.class)
                .where("news_id = ?", newsId)
                .executeSingle();
    }

    public static Star fromNewsItem(NewsItem item) {
        Star star = new Star();
        star.newsId = item.id;
        star.title = item.title;
        star.pdate = item.pdate;
        star.serviceId = item.serviceId;
        star.catId = item.catId;
        star.secId = item.secId;
        // Seconds since the Unix epoch, cast to int.
        star.timestamp = (int) (System.currentTimeMillis() / 1000);
        // A new Star has no row id yet, so save inserts a new row on every call.
        star.save();
        return star;
    }

    public NewsItem toNewsItem() {
        NewsItem item = new NewsItem();
        item.id = newsId;
        item.title = title;
        item.pdate = pdate;
        item.serviceId = serviceId;
        item.catId = catId;
        item.secId = secId;
        return item;
    }
}
