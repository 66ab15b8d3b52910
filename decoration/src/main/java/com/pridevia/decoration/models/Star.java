/*
 * Keeps a saved copy of an article in the ActiveAndroid table stars and converts between the two.
 * fromArticle copies the six article fields, stamps the time and saves the row before returning
 * it, and toArticle rebuilds an unsaved Article from a row.
 */
package com.pridevia.decoration.models;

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
        return new Select().from(Star.class).where("news_id = ?", newsId).executeSingle();
    }

    public static Star fromArticle(Article article) {
        Star star = new Star();
        star.newsId = article.id;
        star.title = article.title;
        star.pdate = article.pdate;
        star.serviceId = article.serviceId;
        star.catId = article.catId;
        star.secId = article.secId;
        // Seconds since the Unix epoch, cut to an int.
        star.timestamp = (int) (System.currentTimeMillis() / 1000);
        // A new Model inserts on save, so calling this twice for one article stores two rows.
        star.save();
        return star;
    }

    public Article toArticle() {
        Article article = new Article();
        article.id = newsId;
        article.title = title;
        article.pdate = pdate;
        article.serviceId = serviceId;
        article.catId = catId;
        article.secId = secId;
        return article;
    }

}
