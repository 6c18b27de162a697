/*
 * Shows a bottom-sheet payment confirmation for one order, lets the user pick balance, WeChat or
 * Alipay and toggle partial balance use, then posts that choice to the server and hands the
 * returned order string to the Alipay SDK. One shared instance holds the activity, order id, pay
 * type and mix flag, which the click listeners, the network callback and the handler all read
 * later, so showSurePayDialog must run before anything else. Control flows from the confirm button
 * to getTaxiFeeInfo, then on success to jumpAliPay, which runs the SDK on a worker thread and
 * posts its result to mHandler. mHandler then opens the result screen and closes the dialog.
 */
package com.cysanex.mingchang.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.request.base.Request;
import com.wbkj.multiartplatform.entity.OutLayerInfoBean;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.home.activity.MeetOrderPayResultActivity;
import com.cysanex.mingchang.home.entity.AuthResult;
import com.cysanex.mingchang.home.entity.PayPageInfoBean;
import com.cysanex.mingchang.home.entity.PayResult;
import com.cysanex.mingchang.http.OkGoUtils;
import com.cysanex.mingchang.http.V2CustomizeStringCallback;
import com.cysanex.mingchang.utils.PreciseCompute;
import com.zjn.baselibrary.entity.V2GeneralResult;
import com.zjn.baselibrary.entity.V2SimpleResponse;
import com.zjn.baselibrary.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SurePayDialog {

    /**
     * Created lazily and not synchronized; every caller shares it, so showing the dialog again
     * overwrites the previous activity and order id.
     */
    private static SurePayDialog instance;

    public static SurePayDialog getInstance() {
        if (instance == null) {
            instance = new SurePayDialog();
        }
        return instance;
    }

    /**
     * Method code sent as pay_type and mirrored by refreshSelectPayUI; it is reset on each bind
     * from the balance check and changed by each row click.
     */
    private String payType = "1";

    /**
     * Kept in fields because the handler and the request callback run after showSurePayDialog has
     * returned.
     */
    private Activity mActivity;
    private String mOrderId;

    /**
     * Captured in onBind and dismissed only once a payment result reaches mHandler.
     */
    private BottomDialog mDialog;

    /**
     * Assigned in onBind; refreshSelectPayUI reads the checkboxes, so it cannot run before the
     * view is bound.
     */
    LinearLayout ll_balance_switch, ll_balance, ll_wechat_pay, ll_ali_pay;
    CheckBox cb_yu_e, cb_wei_xin, cb_ali_pay;

    /**
     * 是否切换为混合支付
     */
    private boolean isYuePay = false;

    /**
     * 显示确认支付对话框
     *
     * @param activity
     */
    public void showSurePayDialog(Activity activity, PayPageInfoBean payPageInfoBean, String orderId) {
        mActivity = activity;
        mOrderId = orderId;
        // Reset on every show because the shared instance would otherwise keep the last dialog's
        // toggle state.
        isYuePay = false;
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_sure_pay_dialog) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        mDialog = dialog;

                        TextView tv_order_money = (TextView) v.findViewById(R.id.tv_order_money);
                        TextView tv_yu_e = (TextView) v.findViewById(R.id.tv_yu_e);
                        TextView tv_jian_money = (TextView) v.findViewById(R.id.tv_jian_money);
                        TextView tv_pay_money = (TextView) v.findViewById(R.id.tv_pay_money);
                        ImageView iv_change_mix = (ImageView) v.findViewById(R.id.iv_change_mix);
                        RelativeLayout rl_sure = (RelativeLayout) v.findViewById(R.id.rl_sure);

                        ll_balance_switch = (LinearLayout) v.findViewById(R.id.ll_balance_switch);
                        ll_balance = (LinearLayout) v.findViewById(R.id.ll_balance);
                        ll_wechat_pay = (LinearLayout) v.findViewById(R.id.ll_wechat_pay);
                        ll_ali_pay = (LinearLayout) v.findViewById(R.id.ll_ali_pay);
                        cb_yu_e = (CheckBox) v.findViewById(R.id.cb_yu_e);
                        cb_wei_xin = (CheckBox) v.findViewById(R.id.cb_wei_xin);
                        cb_ali_pay = (CheckBox) v.findViewById(R.id.cb_ali_pay);

                        // The fee string from the server is shown as received, without formatting.
                        tv_order_money.setText(payPageInfoBean.getPay_fee());
                        try {
                            // If either string is not a number, the catch skips the rest of this
                            // block, leaving payType at its earlier value and the labels unset.
                            double balance = Double.parseDouble(payPageInfoBean.getBalance());
                            double orderMoney = Double.parseDouble(payPageInfoBean.getPay_fee());
                            // The comparison is strict, so a balance equal to the fee takes the
                            // else branch: balance 50 and fee 50 gives payType "2", a disabled
                            // balance row and "0.0元".
                            if (balance > orderMoney) {
                                payType = "1";
                                // A disabled view does not pass taps to its click listener, so the
                                // balance row only responds when the balance exceeds the fee.
                                ll_balance.setEnabled(true);
                                tv_jian_money.setText("余额可抵扣" + payPageInfoBean.getBalance() + "元，还需支付");
                                tv_pay_money.setText("0元");
                            } else {
                                payType = "2";
                                ll_balance.setEnabled(false);
                                // Example: fee 45.5 and balance 30 give a difference of 15.5,
                                // rounded to two decimals, which is shown as "15.5元";
                                // PreciseCompute avoids binary floating-point drift in the
                                // subtraction.
                                double payMoney = PreciseCompute.INSTANCE.round(PreciseCompute.INSTANCE.sub(orderMoney, balance), 2);
                                tv_jian_money.setText("余额可抵扣" + payPageInfoBean.getBalance() + "元，还需支付");
                                tv_pay_money.setText("" + payMoney + "元");
                            }
                            tv_yu_e.setText("（剩余¥" + payPageInfoBean.getBalance() + "）");
                            // The mix toggle is only usable when there is some balance to deduct.
                            if (balance > 0) {
                                iv_change_mix.setEnabled(true);
                            } else {
                                iv_change_mix.setEnabled(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Syncs the checkboxes to the payType chosen above, or to the previous one
                        // if parsing failed.
                        refreshSelectPayUI();


                        iv_change_mix.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only this flag and the icon change here; the flag is sent later
                                // as use_balance and the pay type is not touched.
                                isYuePay = !isYuePay;
                                if (isYuePay) {
                                    iv_change_mix.setImageResource(R.mipmap.icon_pay_check);
                                } else {
                                    iv_change_mix.setImageResource(R.mipmap.icon_pay_uncheck);
                                }
                            }
                        });

                        // Each row click stores its code and redraws the checkboxes so exactly one
                        // stays ticked.
                        ll_balance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payType = "1";
                                refreshSelectPayUI();
                            }
                        });

                        ll_wechat_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payType = "2";
                                refreshSelectPayUI();
                            }
                        });

                        ll_ali_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payType = "3";
                                refreshSelectPayUI();
                            }
                        });

                        rl_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends the pay request; the dialog stays open until the SDK
                                // result arrives.
                                getTaxiFeeInfo();
                            }
                        });

                    }
                })
                .setScrollableWhenContentLargeThanVisibleRange(false)
                .show();
    }

    /**
     * Values of Message.what that let mHandler tell a pay result from an auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Both outcomes open the result screen with the order id.
                        Intent mIntent = new Intent(mActivity, MeetOrderPayResultActivity.class);
                        mIntent.putExtra("orderId", mOrderId);
                        mActivity.startActivity(mIntent);

                    } else {
                        Intent mIntent = new Intent(mActivity, MeetOrderPayResultActivity.class);
                        mIntent.putExtra("orderId", mOrderId);
                        mActivity.startActivity(mIntent);
                    }
                    // Closing here relies on mDialog having been set in onBind.
                    mDialog.dismiss();
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Shows the AuthResult's string form as a toast for either outcome.
                        ToastUtils.showToast(mActivity, authResult + "");
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showToast(mActivity, authResult + "");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void getTaxiFeeInfo() {
        // The form is built from the current field state at confirm time, so the last row click
        // and toggle win.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("order_id", mOrderId);// 订单ID
        mHashMap.put("channel", "app_market");
        mHashMap.put("pay_type", payType);//支付方式 1余额，2微信，3支付宝
        mHashMap.put("use_balance", isYuePay ? "1" : "0");//是否混合支付（余额抵扣一部分）

        // The tag lets OkGo identify the request; the response is parsed using getResultType
        // below.
        OkGoUtils.postV2Request("https://app.shop.example/order/pay_taxi_fee", "getTaxiFeeInfo", mHashMap, new V2CustomizeStringCallback() {
            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {
            }

            @Override
            public void onRequestSuccess(V2GeneralResult v2GeneralResult) {
                // This cast is valid only because getResultType told the parser to build an
                // OutLayerInfoBean<String>; its data is the signed order string for the SDK.
                OutLayerInfoBean<String> mTaxiFeeInfo = (OutLayerInfoBean<String>) v2GeneralResult.result;
                Log.e("zjn", "获取到的调用支付信息 = " + mTaxiFeeInfo.getData());
                //跳转支付宝
                jumpAliPay(mTaxiFeeInfo.getData(), mActivity);
            }

            @Override
            public void onRequestError(V2SimpleResponse mV2SimpleResponse) {
                // On failure, the server message is shown and the dialog stays open so the user
                // can retry.
                ToastUtils.showToast(mActivity, mV2SimpleResponse.msg);
            }

            @Override
            public void onRequestFinish() {
            }

            @Override
            public Type getResultType() {
                // An anonymous TypeToken subclass keeps the nested generic type that erasure would
                // otherwise drop, so Gson can parse it.
                return new TypeToken<V2GeneralResult<OutLayerInfoBean<String>>>() {
                }.getType();
            }

        });
    }

    /**
     * 支付宝 支付
     *
     * @param activity
     */
    private void jumpAliPay(String info, final Activity activity) {
        // payV2 blocks until the user finishes in the SDK, so it runs on a new thread instead of
        // the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(info, true);

                // The result map travels to mHandler as msg.obj, and the handler casts it back to
                // a Map.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void refreshSelectPayUI() {
        // All three are cleared first, so an unknown code leaves none ticked and a known code
        // leaves exactly one.
        cb_yu_e.setChecked(false);
        cb_wei_xin.setChecked(false);
        cb_ali_pay.setChecked(false);
        if ("1".equals(payType)) {
            cb_yu_e.setChecked(true);
        } else if ("2".equals(payType)) {
            cb_wei_xin.setChecked(true);
        } else if ("3".equals(payType)) {
            cb_ali_pay.setChecked(true);
        }
    }

}
