// Stand-in for the DCloud uni-app runtime's install settings: the downloaded package file.
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
}
