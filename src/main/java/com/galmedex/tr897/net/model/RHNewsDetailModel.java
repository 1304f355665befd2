package com.galmedex.tr897.net.model;

/**
 * Wraps a single NewsDetail in a field named domain.
 */
public class RHNewsDetailModel {
    public NewsDetail domain;
}
