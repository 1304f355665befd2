/*
 * Wraps one ExpertList.ExpertBean as the detail in domain.
 */
package com.galmedex.tr897.net.model;

public class ExpertDetail {

    public  ExpertList.ExpertBean domain;//详情
}
