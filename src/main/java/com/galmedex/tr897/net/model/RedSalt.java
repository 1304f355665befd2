/*
 * Holds a single apiSalt string and nothing else.
 */
package com.galmedex.tr897.net.model;

public class RedSalt {
    public String apiSalt;

}
