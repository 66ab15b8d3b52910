/*
 * Static text helpers with no shared state: digit conversion, phone-list layout, mapping a pair of
 * string codes to a category label or number, MD5 hex hashing and thousands grouping.
 * getCategoryName and getCategoryId test the same seven code pairs in the same order, so a pair
 * added to one belongs in the other.
 */
package com.pridevia.decoration.settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class StringUtils {

    /**
     * Each ASCII digit becomes the Extended Arabic-Indic digit (U+06F0 to U+06F9) of the same
     * value, so "105" keeps its value in Persian digits. Other characters pass through unchanged.
     */
    public static String toArabicDigits(String hindi) {
        String arabic = hindi.replace('0', '\u06F0');
        arabic = arabic.replace('1', '\u06F1');
        arabic = arabic.replace('2', '\u06F2');
        arabic = arabic.replace('3', '\u06F3');
        arabic = arabic.replace('4', '\u06F4');
        arabic = arabic.replace('5', '\u06F5');
        arabic = arabic.replace('6', '\u06F6');
        arabic = arabic.replace('7', '\u06F7');
        arabic = arabic.replace('8', '\u06F8');
        arabic = arabic.replace('9', '\u06F9');
        return arabic;
    }

    public static String formatPhoneNumbers(String phones) {
        // Splits on the Arabic comma, not ','. For example "12345678، 555" gives "021-12345678", a
        // newline, then "555".
        String[] parts = phones.split("،");
        String res = "";
        for (int i = 0; i < parts.length; i++) {
            String phone = parts[i].trim();
            // Parts that are blank after trimming are dropped.
            if (phone.length() > 0) {
                // 8-digit numbers get the 021 area code
                if (phone.length() == 8) {
                    phone = "021-" + phone;
                }
                if (i + 1 == parts.length) {
                    res += phone;
                } else {
                    res += phone + "\n";
                }
            }
        }
        return res;
    }

    public static String getCategoryName(String splatform, String sub) {

        if (splatform != null && sub != null) {
            if (splatform.equals("20") && sub.equals("24")) {
                return "سیاسی";
            } else if (splatform.equals("20") && sub.equals("25")) {
                return "اقتصادی";
            } else if (splatform.equals("20") && sub.equals("54")) {
                return "اجتماعی";
            } else if (splatform.equals("23") && sub.equals("108")) {
                return "ورزشی";
            } else if (splatform.equals("20") && sub.equals("55")) {
                return "فرهنگی";
            } else if (splatform.equals("20") && sub.equals("57")) {
                return "حوادث";
            } else if (splatform.equals("20") && sub.equals("58")) {
                return "عمومی";
            }
        }
        return "";
    }

    public static int getCategoryId(String splatform, String sub) {
        // 8 is the result when either code is null or no pair matches. For example ("20","24")
        // gives 7 and ("23","108") gives 5.
        int cat = 8;
        if (splatform != null && sub != null) {
            if (splatform.equals("20") && sub.equals("24")) {
                cat = 7;
            } else if (splatform.equals("20") && sub.equals("25")) {
                cat = 6;
            } else if (splatform.equals("20") && sub.equals("54")) {
                cat = 2;
            } else if (splatform.equals("23") && sub.equals("108")) {
                cat = 5;
            } else if (splatform.equals("20") && sub.equals("55")) {
                cat = 3;
            } else if (splatform.equals("20") && sub.equals("57")) {
                cat = 4;
            } else if (splatform.equals("20") && sub.equals("58")) {
                cat = 1;
            }
        }
        return cat;
    }

    public static Object firstNonNull(Object first, Object second) {
        return first != null ? first : second;
    }

    private static String randomAlphanumeric(int len) {
        // A fresh Random is created on each call and picks from 36 lower-case letters and digits.
        Random r = new Random();
        String alphabet = "0123456789qwertyuiopasdfghjklzxcvbnm";
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(alphabet.charAt(r.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    public static String md5(String str) {

        // A null input gives a random 10-character string, so two null inputs do not hash alike.
        if (str == null) {
            return randomAlphanumeric(10);
        }
        try {

            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte byteData[] = md.digest();
            // convert the bytes to hex format
            StringBuilder sb = new StringBuilder();
            for (byte aByteData : byteData) {
                // Masking with 0xff maps the signed byte to 0..255, and the loop pads to two
                // digits. For example -1 gives "ff" and 10 gives "0a", so the result is 32 hex
                // characters.
                String hex = Integer.toHexString(aByteData & 0xff);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        // Reached only when MD5 is unavailable, and then falls back to a random string as for null
        // input.
        return randomAlphanumeric(10);
    }

    public static String formatNumberWithCommas(String num) {
        try {
            // Uses the default locale's grouping, so "1234567" gives "1,234,567" in English. Null,
            // non-numeric or out-of-range text gives "".
            return String.format("%,d", Long.parseLong(num));
        } catch (NumberFormatException ex) {
            return "";
        }
    }

}
