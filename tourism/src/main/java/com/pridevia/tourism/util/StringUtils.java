/*
 * String helpers for display and ids: ASCII to Persian digits, splitting and prefixing phone
 * lists, fixed labels and icon numbers for seven parent/child category pairs, hex MD5 with a
 * random fallback, and thousands grouping.
 */
package com.pridevia.tourism.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class StringUtils {

    /**
     * Each ASCII digit is swapped for the matching Persian digit and other characters pass
     * through; a null input throws.
     */
    public static String toPersianDigits(String in) {
        return in.replace('0', '۰').replace('1', '۱').replace('2', '۲').replace('3', '۳').replace('4', '۴')
                .replace('5', '۵').replace('6', '۶').replace('7', '۷').replace('8', '۸').replace('9', '۹');
    }

    public static String formatPhoneNumbers(String phones) {
        // Splits on the Arabic comma; String.split drops trailing empty pieces, and blank pieces
        // are skipped below.
        String[] parts = phones.split("،");
        String result = "";
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i].trim();
            if (p.length() > 0) {
                // An eight-digit number gets the 021- prefix, e.g. " 22334455" becomes
                // "021-22334455"; other lengths stay as typed.
                if (p.length() == 8) {
                    p = "021-" + p;
                }
                if ((i + 1) == parts.length) {
                    result += p;
                } else {
                    result += p + "\n";
                }
            }
        }
        return result;
    }

    public static String categoryName(String parent, String child) {
        if(parent == null || child == null)
            return "";

        // Only these seven parent/child pairs have a label; any other pair, or a null id, gives an
        // empty string.
        if (parent.equals("20") && child.equals("24")) {
            return "سیاسی";
        } else if (parent.equals("20") && child.equals("25")) {
            return "اقتصادی";
        } else if (parent.equals("20") && child.equals("54")) {
            return "اجتماعی";
        } else if (parent.equals("23") && child.equals("108")) {
            return "ورزشی";
        } else if (parent.equals("20") && child.equals("55")) {
            return "فرهنگی";
        } else if (parent.equals("20") && child.equals("57")) {
            return "حوادث";
        } else if (parent.equals("20") && child.equals("58")) {
            return "عمومی";
        } else {
            return "";
        }
    }

    public static int categoryIconId(String parent, String child) {

        if(parent == null || child == null)
            return 8;

        // Checks the same seven pairs as categoryName; unmatched or null ids give 8.
        if (parent.equals("20") && child.equals("24")) {
            return 7;
        } else if (parent.equals("20") && child.equals("25")) {
            return 6;
        } else if (parent.equals("20") && child.equals("54")) {
            return 2;
        } else if (parent.equals("23") && child.equals("108")) {
            return 5;
        } else if (parent.equals("20") && child.equals("55")) {
            return 3;
        } else if (parent.equals("20") && child.equals("57")) {
            return 4;
        } else if (parent.equals("20") && child.equals("58")) {
            return 1;
        } else {
            return 8;
        }
    }

    public static Object firstNonNull(Object first, Object second) {
        return first != null ? first : second;
    }

    /**
     * Builds length characters drawn uniformly from the 36 digits and lowercase letters.
     */
    private static String randomString(int length) {
        final String alphabet = "0123456789qwertyuiopasdfghjklzxcvbnm";
        final int n = alphabet.length();

        Random r = new Random();
        StringBuilder sb = new StringBuilder(length);

        for (int i = 0;i < length; i++)
            sb.append(alphabet.charAt(r.nextInt(n)));

        return sb.toString();
    }

    public static String md5(String input) {
        // A null input yields a random 10-character string rather than a hash, so two null inputs
        // give different results.
        if(input == null)
            return randomString(10);

        String result;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            md.update(input.getBytes());
            byte[] digest = md.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, and the padding below keeps two
                // digits, e.g. -1 becomes "ff" and 10 becomes "0a".
                String hex = Integer.toHexString(b & 0xff);

                while (hex.length() < 2)
                    hex = "0" + hex;

                sb.append(hex);
            }

            result = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            result = randomString(10);
        }

        return result;
    }

    public static String formatWithCommas(String x) {
        String result;

        try {
            // A non-numeric or null x makes parseLong throw, which gives an empty string. "%,d"
            // groups digits by the default locale, e.g. "1234567" becomes "1,234,567" where the
            // separator is a comma.
            long val = Long.parseLong(x);
            result = String.format("%,d", val);
        } catch (NumberFormatException e) {
            result = "";
        }

        return result;
    }
}
