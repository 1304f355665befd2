// Stand-in for the DCloud uni-app runtime's open settings: the page to open.
package io.dcloud.feature.unimp.config;

public class UniMPOpenConfiguration {
    public String path;
}
