/*
 * Wraps a single RadioLiveDetail in a field named domain.
 */
package com.galmedex.tr897.net.model;

public class RadioLiveModel {
    public RadioLiveDetail domain;

}
