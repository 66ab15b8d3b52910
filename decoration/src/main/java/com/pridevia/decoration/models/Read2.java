/*
 * Keeps integer ad ids in the indexed ActiveAndroid table reads2; findByAdId asks for one row
 * whose ad_id matches, binding the id as a parameter.
 */
package com.pridevia.decoration.models;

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
