/*
 * Unparcels Article objects: createFromParcel passes the Parcel to Article's protected Parcel
 * constructor, reachable here because both share a package, and newArray returns a real Article
 * array.
 */
package com.pridevia.decoration.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ArticleCreator implements Parcelable.Creator {

    public Article createArticle(Parcel in) {
        return new Article(in);
    }

    public Article[] newArticleArray(int size) {
        return new Article[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createArticle(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newArticleArray(size);
    }
}
