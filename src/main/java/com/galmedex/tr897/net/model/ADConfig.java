/*
 * Plain holder pairing an ad setting's integer value with its title.
 */
package com.galmedex.tr897.net.model;

public class ADConfig {

    public int value;
    public String title;

}
