// 支付宝支付 SDK（com.alipay.sdk.app）的替身：只有应用用到的成员；没有支付服务，总答未支付（用户取消 6001，从不答 9000）。
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * 发起支付（在子线程调用），返回 resultStatus、result、memo
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // The real SDK sends orderInfo to Alipay and blocks until the payment ends; this stub
        // ignores the activity and both arguments and returns at once.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
