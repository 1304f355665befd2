/*
 * Wraps a single RadioListBean in a field named domain.
 */
package com.galmedex.tr897.net.model;

public class RadioDetailModel {
    public RadioListBean domain;
}
