/*
 * Keeps integer news ids in the indexed ActiveAndroid table reads; findByNewsId asks for one row
 * whose news_id matches, binding the id as a parameter.
 */
package com.pridevia.decoration.models;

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
