// Stand-in for Alipay's payment task. No Alipay app or server is reached, so every payment answers
// unpaid: result status 4000 (payment failed). Only a test's own call to setResultForTest may give
// another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call would, then answers with the result map Alipay gives. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored; the real task sends the signed order to Alipay
        // and can show a loading dialog while it waits.
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        return result;
    }

    /** For tests only: the answer the next payments give instead of unpaid; null restores unpaid. */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result;
    }
}
