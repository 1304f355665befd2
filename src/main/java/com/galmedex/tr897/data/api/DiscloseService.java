package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.disclose.bean.DiscloseListResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 马上爆料相关接口
 */
public interface DiscloseService {
    /**
     * 记者爆料
     */
    String GET_DISCLOSE_LIST = "mobile/appReportMaterial/getAppReportMaterialList";

    /**
     * 马上爆料列表
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(GET_DISCLOSE_LIST)
    Observable<BaseResult<DiscloseListResult>> getDiscloseList(@FieldMap Map<String, String> param);
}
