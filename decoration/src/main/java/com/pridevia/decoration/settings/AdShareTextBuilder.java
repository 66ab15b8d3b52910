/*
 * Builds plain share text for an ad. It returns the title alone, or, when details exist, the
 * title, the description, any non-null contact lines and a link ending in the trimmed ad id.
 */
package com.pridevia.decoration.settings;

import com.pridevia.decoration.models.AdDetail2;
import com.pridevia.decoration.models.Ad2;

public class AdShareTextBuilder {

    public static String buildShareText(AdDetail2 adDetail, Ad2 ad) {

        String shareText = ad.title;

        // Without details only the title is used. With details, adDetail.id must be non-null or
        // trim throws.
        if (adDetail != null) {
            shareText = ad.title + "\n========================\n"
                    + adDetail.description
                    + "\n----\n"
                    + ((adDetail.phone != null) ? (adDetail.phone + "\n") : "")
                    + ((adDetail.mobile != null) ? (adDetail.mobile + "\n") : "")
                    + ((adDetail.address != null) ? (adDetail.address + "\n") : "")
                    + "\n"
                    + "http://www.classifieds.example/"
                    + "ad/" + adDetail.id.trim();
        }

        return shareText;
    }

}
