/*
 * ActiveAndroid model for the reads2 table, one indexed integer ad_id per row. findByAdId returns
 * the first row with that id, or null when none matches.
 */
package co.pridevia.cooking.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "reads2")
public class Read2 extends Model {

    @Column(name = "ad_id", index = true)
    public int adId;

    public static Read2 findByAdId(int adId) {
        return new Select().from(Read2.class).where("ad_id = ?", adId).executeSingle();
    }

}
