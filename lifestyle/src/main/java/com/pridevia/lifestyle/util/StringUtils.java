/*
 * Text helpers for Persian display: swapping ASCII digits for Persian ones, splitting and
 * prefixing phone lists, mapping category and group id pairs to a label or a number, hashing to
 * hex, and grouping digits in prices. Every method is static and keeps no shared state.
 */
package com.pridevia.lifestyle.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class StringUtils {
    /**
     * Replaces each ASCII digit 0-9 with its Persian counterpart and leaves every other character
     * as is; s must be non-null.
     */
    public static String toPersianDigits(String s) {
        return s
                .replace('0', '۰')
                .replace('1', '۱')
                .replace('2', '۲')
                .replace('3', '۳')
                .replace('4', '۴')
                .replace('5', '۵')
                .replace('6', '۶')
                .replace('7', '۷')
                .replace('8', '۸')
                .replace('9', '۹');
    }

    /**
     * Splits on the Arabic comma, trims each part, drops empty parts and puts each on its own
     * line. An 8-character number gets a 021- prefix, so 22334455 becomes 021-22334455.
     */
    public static String formatPhoneList(String phones) {
        String input = phones;
        String[] parts = input.split("،");

        String output = "";
        for (int i = 0; i < parts.length; ++i) {
            String phone = parts[i].trim();
            if (phone.length() > 0) {
                if (phone.length() == 8) {
                    phone = "021-" + phone;
                }
                if (i + 1 == parts.length) {
                    output += phone;
                } else {
                    output += phone + "\n";
                }
            }
        }
        return output;
    }

    public static String getCategoryName(String expCatId, String expGroupId) {
        if (expCatId != null && expGroupId != null) {
            // Only these seven pairs give a label; any other pair, or a null id, gives an empty
            // string.
            if (expCatId.equals("20") && expGroupId.equals("24")) return "سیاسی";
            else if (expCatId.equals("20") && expGroupId.equals("25")) return "اقتصادی";
            else if (expCatId.equals("20") && expGroupId.equals("54")) return "اجتماعی";
            else if (expCatId.equals("23") && expGroupId.equals("108")) return "ورزشی";
            else if (expCatId.equals("20") && expGroupId.equals("55")) return "فرهنگی";
            else if (expCatId.equals("20") && expGroupId.equals("57")) return "حوادث";
            else if (expCatId.equals("20") && expGroupId.equals("58")) return "عمومی";
            else return "";
        } else {
            return "";
        }
    }

    public static int getCategoryId(String expCatId, String expGroupId) {
        if (expCatId != null && expGroupId != null) {
            // Uses the same pairs as getCategoryName, mapped to 1 through 7, so ("20", "24") gives
            // 7; any other pair or a null id gives 8.
            if (expCatId.equals("20") && expGroupId.equals("24")) return 7;
            else if (expCatId.equals("20") && expGroupId.equals("25")) return 6;
            else if (expCatId.equals("20") && expGroupId.equals("54")) return 2;
            else if (expCatId.equals("23") && expGroupId.equals("108")) return 5;
            else if (expCatId.equals("20") && expGroupId.equals("55")) return 3;
            else if (expCatId.equals("20") && expGroupId.equals("57")) return 4;
            else if (expCatId.equals("20") && expGroupId.equals("58")) return 1;
            else return 8;
        } else {
            return 8;
        }
    }

    /**
     * Returns one unless it is null, and then two, which may itself be null.
     */
    public static Object firstNonNull(Object one, Object two) {
        return one != null ? one : two;
    }

    /**
     * Generates a pseudorandom string of digits and lowercase letters. (According
     * to java.util.Random)
     *
     * @param length
     *            The length of the desired string
     * @return A random string
     */
    private static String randomAlphanumeric( int length )
    {
        // A new Random is made on each call, and each character is drawn uniformly from 36 digits
        // and lowercase letters.
        Random rng = new Random();
        String chars = "0123456789" + "qwertyuiopasdfghjklzxcvbnm";

        StringBuilder result = new StringBuilder (length);
        for (int i = 0; i < length; i++)
        {
            char randChar = chars.charAt (rng.nextInt(chars.length()));
            result.append(randChar);
        }
        return result.toString();
    }


    /**
     * Returns the 32-character lowercase hex MD5 of s's bytes in the platform default charset. A
     * null s, or a runtime without MD5, gives a random 10-character string instead, so the result
     * then differs from call to call.
     */
    public static String md5(String s) {
        String hex;
        if (s == null) {
           hex = randomAlphanumeric(10);
        } else {
            try {
                MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
                digest.update(s.getBytes());
                byte messageDigest[] = digest.digest();

                // Create Hex String
                StringBuilder hexString = new StringBuilder();
                for (byte aMessageDigest : messageDigest) {
                    String h = Integer.toHexString(0xFF & aMessageDigest);
                    // Pads single-digit values, so byte 0x0A gives "0a" rather than "a" and every
                    // byte takes two characters.
                    while (h.length() < 2)
                        h = "0" + h;
                    hexString.append(h);
                }
                hex = hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                hex = randomAlphanumeric(10);
            }
        }
        return hex;
    }

    /**
     * Parses a whole number and groups its digits by the default locale, so "1500000" gives
     * "1,500,000" in an English locale. Null, decimal or non-numeric text gives an empty string.
     */
    public static String formatWithCommas(String price) {
        String formatted = "";
        try {
            formatted = String.format("%,d", Long.parseLong(price));
        } catch (NumberFormatException e) { }
        return formatted;
    }
}
