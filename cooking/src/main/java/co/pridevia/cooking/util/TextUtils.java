/*
 * String helpers for display and identifiers: Persian digit substitution, phone-list formatting,
 * fixed mappings from category and type ids to a label and a tab index, a null fallback, an MD5
 * hex digest and thousands grouping.
 */
package co.pridevia.cooking.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class TextUtils {
    public static String toPersianDigits(String text) {
        // Each ASCII digit becomes the Extended Arabic-Indic digit of the same value; all other
        // characters pass through unchanged.
        text = text.replace('0', '۰');
        text = text.replace('1', '۱');
        text = text.replace('2', '۲');
        text = text.replace('3', '۳');
        text = text.replace('4', '۴');
        text = text.replace('5', '۵');
        text = text.replace('6', '۶');
        text = text.replace('7', '۷');
        text = text.replace('8', '۸');
        text = text.replace('9', '۹');
        return text;
    }

    // Splits a comma-separated list of phone numbers onto separate lines, prefixing 8-digit numbers with the Tehran code
    public static String formatPhones(String phones) {
        // The separator is the Arabic comma, so "123، 456" splits into two entries but "123, 456"
        // stays one.
        String[] ss = phones.split("،");
        String phonesF = "";
        for (int i = 0; i < ss.length; i++) {
            ss[i] = ss[i].trim();
            if (ss[i].length() > 0) {
                // Example: "22334455" becomes "021-22334455"; numbers of any other length are kept
                // as written.
                if (ss[i].length() == 8) {
                    ss[i] = "021-" + ss[i];
                }
                // Newlines go only between entries, but if the last piece is blank after trimming,
                // the entry before it keeps its trailing newline.
                if ((i + 1) == ss.length)
                    phonesF += ss[i];
                else
                    phonesF += ss[i] + "\n";
            }
        }
        return phonesF;
    }

    public static String getCategoryName(String categoryId, String typeId) {
        String name = "";
        // Unknown pairs and any null id give an empty string.
        if(categoryId == null || typeId == null) return "";
        if (categoryId.equals("20")) {
            if (typeId.equals("24"))
                name = "سیاسی";
            else if (typeId.equals("25"))
                name = "اقتصادی";
            else if (typeId.equals("54"))
                name = "اجتماعی";
            else if (typeId.equals("55"))
                name = "فرهنگی";
            else if (typeId.equals("57"))
                name = "حوادث";
            else if (typeId.equals("58"))
                name = "عمومی";
        } else if (categoryId.equals("23")) {
            if (typeId.equals("108"))
                name = "ورزشی";
        }
        return name;
    }

    public static int getCategoryIndex(String categoryId, String typeId) {
        // 8 is the fallback for unknown or null ids; known pairs map to 1 through 7, e.g. category
        // "20" with type "58" gives 1, and category "23" with type "108" gives 5.
        int index = 8;
        if(categoryId == null || typeId == null) return 8;
        if (categoryId.equals("20")) {
            if (typeId.equals("24"))
                index = 7;
            else if (typeId.equals("25"))
                index = 6;
            else if (typeId.equals("54"))
                index = 2;
            else if (typeId.equals("55"))
                index = 3;
            else if (typeId.equals("57"))
                index = 4;
            else if (typeId.equals("58"))
                index = 1;
        } else if (categoryId.equals("23")) {
            if (typeId.equals("108"))
                index = 5;
        }
        return index;
    }

    /**
     * Returns second even when it is null as well.
     */
    public static <T> T firstNonNull(T first, T second) {
        if (first != null) return first;
        return second;
    }

    private static String randomString(int length) {
        Random rd = new Random();
        String chars = "0123456789qwertyuiopasdfghjklzxcvbnm";
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++)
            result.append(chars.charAt(rd.nextInt(chars.length())));
        return result.toString();
    }

    public static String md5(String string) {
        // A null input gets a random 10-character string instead of a digest, so two null inputs
        // almost never match.
        if (string == null) return randomString(10);
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(string.getBytes());
            byte[] digest = digester.digest();
            StringBuilder sb = new StringBuilder();
            String digPartHext;
            for (byte aDigest : digest) {
                // Masking turns the signed byte into 0..255, so byte -1 gives "ff", not
                // "ffffffff"; 0x0a gives "a", which is padded to "0a", keeping the result at 32
                // characters.
                digPartHext = Integer.toHexString(0x000000FF & aDigest);
                while (digPartHext.length() < 2) digPartHext = '0' + digPartHext;
                sb.append(digPartHext);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return randomString(10);
        }
    }

    public static String formatThousands(String text) {
        String formattedText = "";
        try {
            long yourLong = Long.parseLong(text);
            // Uses the default locale's separator, e.g. "1234567" becomes "1,234,567" under an
            // English locale; null, empty, decimal or out-of-range text gives "".
            formattedText = String.format("%,d", yourLong);
        } catch (NumberFormatException e) {
        }
        return formattedText;
    }
}
