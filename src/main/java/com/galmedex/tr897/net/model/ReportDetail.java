/*
 * Wraps a single ReportModel.ReportBean in a field named domain.
 */
package com.galmedex.tr897.net.model;

public class ReportDetail {
    public ReportModel.ReportBean domain;
}
