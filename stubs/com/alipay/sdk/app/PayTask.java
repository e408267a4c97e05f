// Stand-in for the Alipay SDK's payment task (com.alipay.sdk.app.PayTask). Billing: no payment
// is made here, so payV2 answers unpaid (resultStatus "6001", the user left the payment).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    /** For tests only: the resultStatus that later payV2 calls give ("9000" answers paid). */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    public PayTask(Activity activity) {
    }

    public String getVersion() {
        return "stub";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", resultStatus);
        return result;
    }
}
