/*
 * ActiveAndroid model for the stars table. Each row keeps a News2 record's id, title, publish date
 * and service, category and section ids, plus the time the row was saved. fromRecord copies a
 * record in and saves it at once; toRecord builds a fresh News2 from the stored fields without the
 * timestamp; findByNewsId looks a row up by news id.
 */
package co.pridevia.cooking.models;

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

    @Column(name = "sec_id")
    public String sectionId;

    @Column(name = "cat_id")
    public String categoryId;

    @Column(name = "pdate")
    public String pdate;

    @Column(name = "service_id")
    public String serviceId;

    @Column(name = "timestamp")
    public int timestamp;

    public static Star findByNewsId(int newsId) {
        return new Select().from(Star.class).where("news_id = ?", newsId).executeSingle();
    }

    public static Star fromRecord(News2 record) {
        Star star = new Star();
        star.newsId = record.itemId;
        star.title = record.itemTitle;
        star.pdate = record.publishDate;
        star.serviceId = record.serviceId;
        star.categoryId = record.catId;
        star.sectionId = record.secId;
        // Seconds since the epoch, truncated and cast to int; for example, 5,999 ms gives 5.
        star.timestamp = (int) (System.currentTimeMillis() / 1000);
        // Saving a new model inserts a row, so each call adds a row, even for a news id that is
        // already stored.
        star.save();
        return star;
    }

    public News2 toRecord() {
        News2 record = new News2();
        record.itemId = this.newsId;
        record.itemTitle = this.title;
        record.publishDate = this.pdate;
        record.serviceId = this.serviceId;
        record.catId = this.categoryId;
        record.secId = this.sectionId;
        return record;
    }

}
