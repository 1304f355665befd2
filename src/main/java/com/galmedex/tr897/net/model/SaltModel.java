/*
 * Wraps the salt response: domain holds a saltCode, a code and a long time value.
 */
package com.galmedex.tr897.net.model;

public class SaltModel {

    public SaltBean domain;

    public static class SaltBean {

        public String saltCode;
        public String code;
        public long time;
        
    }
}
