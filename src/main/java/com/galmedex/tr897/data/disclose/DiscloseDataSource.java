/*
 * Contract for fetching the disclose list as an Observable, built from a map of request
 * parameters.
 */
package com.galmedex.tr897.data.disclose;

import com.galmedex.tr897.data.disclose.bean.DiscloseListResult;

import java.util.Map;

import rx.Observable;

public interface DiscloseDataSource {

    Observable<DiscloseListResult> getDiscloseList(Map<String, String> params);

}
