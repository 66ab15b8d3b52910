/*
 * Builds plain share text for an ad. It starts with the title. When details exist, it adds the
 * description, any non-null phone, mobile and address lines, and a link ending in the trimmed
 * detail id.
 */
package com.pridevia.tourism.util;

import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.AdDetail;

public class AdShareText {

    public static String buildShareText(AdDetail adDetail, Ad ad) {
        String text = ad.title;

        if(adDetail != null) {

            text += "\n========================\n" +adDetail.description +"\n----\n";

            if(adDetail.phone != null)
                text += adDetail.phone +"\n";

            if(adDetail.mobile != null)
                text += adDetail.mobile+"\n";

            if(adDetail.address != null)
                text += adDetail.address+"\n";

            text += "\n"+ "http://www.ads-portal.example/ad/" + adDetail.id.trim();
        }

        return text;
    }
}
