/*
 * Static GET wrappers for the food-detail and liker-list endpoints. Each passes its map as query
 * parameters through NetUtil and reports to an OkStringCallback.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class FoodInfoNetUtil extends NetUtil{

    private static final String DELICIOUS_DETAILS = BASE_URL + "appDeliciousFood/getAppDeliciousFoodInfo";

    private static final String LIKER_LIST = BASE_URL + "appCustomer/getLikeCustomerInfoList";

    public static void getFoodDetail(Map<String,String> map, OkStringCallback stringCallback){
        get(DELICIOUS_DETAILS,stringCallback,map);
    }
    public static void getLikerList(Map<String,String> map, OkStringCallback stringCallback){
        get(LIKER_LIST,stringCallback,map);
    }
}
