/*
 * Maps the ActiveAndroid table reads2, which has one indexed ad_id column. findByAdId fetches a
 * single matching row through executeSingle, or null when none matches.
 */
package com.pridevia.lifestyle.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "reads2")
public class Read2 extends Model {

    @Column(index = true, name = "ad_id")
    public int adId;

    public static Read2 findByAdId(int adId) {
        return new Select()
                .from(Read2.class)
                .where("ad_id = ?", adId)
                .executeSingle();
    }
}
