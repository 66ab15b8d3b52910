/*
 * Read2 is an ActiveAndroid row in "reads2" that marks an ad id as opened; AdView checks it to
 * shade rows.
 */
package com.pridevia.tourism.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

/** An ad that has been opened. */
@Table(name = "reads2")
public class Read2 extends Model {
    @Column(name = "ad_id", index = true)
    public int id;

    /**
     * executeSingle gives the first matching row or null, and AdView reads null as unread.
     */
    public static Read2 findById(int id) {
        return new Select().from(Read2.class).where("ad_id = ?", id).executeSingle();
    }
}
