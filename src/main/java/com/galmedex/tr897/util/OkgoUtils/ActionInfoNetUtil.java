/*
 * Provides one static call that sends its map as GET query parameters to the active-customer
 * apply-info endpoint, through NetUtil's shared headers.
 */
package com.galmedex.tr897.util.OkgoUtils;

import com.lzy.okgo.callback.StringCallback;
import com.galmedex.tr897.util.NetUtil;

import java.util.Map;

public class ActionInfoNetUtil extends NetUtil{

    private static final String JOIN_ACTION_PEOPLE = BASE_URL + "appCustomer/getActiveCustomerApplyInfo";

    public static void getjoinActionPeople(Map<String,String> map,StringCallback stringCallback){
        get(JOIN_ACTION_PEOPLE,stringCallback,map);

    }

}
