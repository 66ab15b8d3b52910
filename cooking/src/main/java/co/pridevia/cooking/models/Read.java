/*
 * ActiveAndroid model for the reads table, one indexed integer news_id per row. findByNewsId
 * returns the first row with that id, or null when none matches.
 */
package co.pridevia.cooking.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "reads")
public class Read extends Model {

    @Column(name = "news_id", index = true)
    public int newsId;

    public static Read findByNewsId(int newsId) {
        return new Select().from(Read.class).where("news_id = ?", newsId).executeSingle();
    }

}
