/*
 * Maps one XML item element to an article, carries it as a Parcelable and formats its date for
 * display. The Parcel constructor and writeToParcel move the six strings in the same order, and
 * ArticleCreator calls that constructor when unparcelling. A null id marks a placeholder entry,
 * which the list responses filter out.
 */
package com.pridevia.decoration.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridevia.decoration.settings.StringUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class Article implements Parcelable, DataRequest {

    @Element(name = "id", required = false)
    public String id;

    @Element(name = "title", required = false)
    public String title;

    @Element(name = "pdate", required = false)
    public String pdate;

    @Element(name = "service_id", required = false)
    public String serviceId;

    @Element(name = "cat_id", required = false)
    public String catId;

    @Element(name = "sec_id", required = false)
    public String secId;

    protected Article(Parcel in) {
        id = in.readString();
        title = in.readString();
        pdate = in.readString();
        serviceId = in.readString();
        catId = in.readString();
        secId = in.readString();
    }

    public Article() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(title);
        out.writeString(pdate);
        out.writeString(serviceId);
        out.writeString(catId);
        out.writeString(secId);
    }

    public static final Parcelable.Creator<Article> CREATOR = new ArticleCreator();

    public String getDate() {
        // Only a 14-character value is reformatted: "abcdefghijklmn" becomes "abcd/ef/gh  ij:kl",
        // with two spaces, and the last two characters are dropped.
        if (pdate.length() == 14) {

            String Y = pdate.substring(0, 4);
            String M = pdate.substring(4, 6);
            String D = pdate.substring(6, 8);
            String HH = pdate.substring(8, 10);
            String MM = pdate.substring(10, 12);

            return StringUtils.toArabicDigits(String.format("%s/%s/%s  %s:%s", Y, M, D, HH, MM));

        } else {
            // Any other length goes to toArabicDigits without being split.
            return StringUtils.toArabicDigits(pdate);
        }
    }

    /**
     * No field has a default, so the parser leaves an absent id null and that item counts as a
     * placeholder.
     */
    public boolean isPlaceholder() {
        return id == null;
    }

    public static Article create(String id, String title, String pdate,
                                 String serviceId, String catId, String secId) {
        Article article = new Article();
        article.id = id;
        article.title = title;
        article.pdate = pdate;
        article.serviceId = serviceId;
        article.catId = catId;
        article.secId = secId;
        return article;
    }

}
