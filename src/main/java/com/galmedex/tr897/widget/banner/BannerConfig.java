/*
 * Declares one shared constant, DURATION, with the value 800.
 */
package com.galmedex.tr897.widget.banner;

public interface BannerConfig {
    int DURATION = 800;
}
