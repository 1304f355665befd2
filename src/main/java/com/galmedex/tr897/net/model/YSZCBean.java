/*
 * Wraps one text payload: domain.content holds the body as a String.
 */
package com.galmedex.tr897.net.model;

public class YSZCBean {

    public Rich domain;

    public static class Rich {
        public String content;
    }

}
