/*
 * Hands the text straight to MD5.hexdigest and adds nothing of its own.
 */
package com.galmedex.tr897.util;

/**
 * The sign of an SMS code request: MD5(phone + timestamp + secret + saltCode), in the same
 * lower-case hex as MD5.hexdigest.
 */
public class CodeMd5 {

    public static String EncoderByMd5(String text) {
        return MD5.hexdigest(text);
    }
}
