package com.galmedex.tr897.data.moments.bean;

/**
 * The answer of the Retrofit layer's tip-off detail (MomentsService.getDiscloseDetail); nothing
 * reads its fields yet.
 */
public class BaoliaoDetailModel {
}
