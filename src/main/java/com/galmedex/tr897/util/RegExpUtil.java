/*
 * Both checks use precompiled patterns with matches(), which must cover the whole string, and both
 * give false for null.
 */
package com.galmedex.tr897.util;

import java.util.regex.Pattern;

/**
 * Input checks of the login, register and password screens.
 */
public class RegExpUtil {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    /**
     * Printable ASCII without spaces: letters, digits and symbols.
     */
    private static final Pattern PLAIN_TEXT = Pattern.compile("[\\x21-\\x7E]*");

    public static boolean isPhoneNumber(String text) {
        // Example: "13912345678" matches, while "12912345678" (second digit 2) and a 12-digit
        // number do not.
        return text != null && PHONE.matcher(text).matches();
    }

    /**
     * True when the text holds a character a password may not have: a space, a Chinese character,
     * an emoji or any other character outside printable ASCII.
     */
    public static boolean isFormatText(String text) {
        // The pattern allows an empty string, so "" gives false. Example: "abc 12" gives true
        // because of the space.
        return text != null && !PLAIN_TEXT.matcher(text).matches();
    }
}
