/*
 * Wraps a single RTLiveModel.Review in a field named domain.
 */
package com.galmedex.tr897.net.model;

public class RadioHistory {
    public RTLiveModel.Review domain;
}
