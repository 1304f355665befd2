package com.galmedex.tr897.data.disclose.bean;

/**
 * The answer of the Retrofit layer's tip-off list (DiscloseService.getDiscloseList); nothing reads
 * its fields yet.
 */
public class DiscloseListResult {
}
