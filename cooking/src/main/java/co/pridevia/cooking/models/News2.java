/*
 * Models one news entry read by Simple XML from an item element, and carries it between Android
 * components as a Parcelable. Every field is optional, so any missing tag leaves a null.
 * writeToParcel and the Parcel constructor move the six strings in one fixed order, so a new field
 * must be added to both at the same position. CREATOR hands parcel reads to FeedItemCreator, which
 * calls the Parcel constructor. getFormattedDate turns the raw publish date into display text, and
 * list holders use isIdMissing to drop entries.
 */
package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

import co.pridevia.cooking.util.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class News2 implements Parcelable{
    @Element(name = "id", required = false)
    public String itemId;

    @Element(name = "title", required = false)
    public String itemTitle;

    @Element(name = "pdate", required = false)
    public String publishDate;

    @Element(name = "service_id", required = false)
    public String serviceId;

    @Element(name = "cat_id", required = false)
    public String catId;

    @Element(name = "sec_id", required = false)
    public String secId;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a null that was written
     * comes back as null.
     */
    protected News2(Parcel in) {
        itemId = in.readString();
        itemTitle = in.readString();
        publishDate = in.readString();
        serviceId = in.readString();
        catId = in.readString();
        secId = in.readString();
    }

    public static final Creator<News2> CREATOR = new FeedItemCreator();

    /**
     * The XML reader and create both start from this empty object, with every field null.
     */
    public News2() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(itemTitle);
        dest.writeString(publishDate);
        dest.writeString(serviceId);
        dest.writeString(catId);
        dest.writeString(secId);
    }

    /**
     * Null when publishDate is null. A 14-character value is split as yyyyMMddHHmmss and the
     * seconds are dropped: "20150312143005" becomes "2015/03/12  14:30", with two spaces before
     * the time. Any other length is shown as it is. Both results go through toPersianDigits.
     */
    public String getFormattedDate(){
        if(publishDate == null) return null;
        if(publishDate.length()==14) {
            return TextUtils.toPersianDigits(String.format("%s/%s/%s  %s:%s", publishDate.substring(0, 4), publishDate.substring(4, 6), publishDate.substring(6, 8), publishDate.substring(8, 10), publishDate.substring(10, 12)));
        }else{
            return TextUtils.toPersianDigits(publishDate);
        }
    }

    /**
     * Only a null id counts as missing, so an empty string is kept as present.
     */
    public boolean isIdMissing(){
        return itemId==null;
    }

    public static News2 create(String itemId, String itemTitle, String publishDate, String serviceId, String catId, String secId){
        News2 n = new News2();
        n.itemId = itemId;
        n.itemTitle = itemTitle;
        n.publishDate = publishDate;
        n.serviceId = serviceId;
        n.catId = catId;
        n.secId = secId;
        return n;
    }
}
