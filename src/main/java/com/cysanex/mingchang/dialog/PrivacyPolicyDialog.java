/*
 * Shows the privacy policy in a custom DialogX dialog whose layout embeds an AgentWeb web view
 * that loads a remote policy page. The confirm button starts disabled. It is enabled, given a new
 * background and a darker text colour only once the surrounding NestedScrollView reports that it
 * has been scrolled to the bottom. Tapping it then dismisses the dialog first and calls the
 * caller's listener afterwards.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.just.agentweb.AgentWeb;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.cysanex.mingchang.R;

public class PrivacyPolicyDialog {

    public  static void showDialog(Activity context, OnClickSurePrivacyPolicyListener sureListener) {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_privacy_policy_dialog) {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                RelativeLayout rlSure = v.findViewById(R.id.rl_sure);
                LinearLayout llContent = v.findViewById(R.id.ll_content);
                TextView tvSure = v.findViewById(R.id.tv_sure);
                NestedScrollView svContent = v.findViewById(R.id.sv_content);
                // The web view is attached to llContent and fills it: -1 is MATCH_PARENT for both
                // width and height. closeIndicator turns off the loading progress indicator.
                AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(context)
                        .setAgentWebParent(llContent, new LinearLayout.LayoutParams(-1, -1))
                        .closeIndicator()
                        .createAgentWeb()
                        .ready();
                AgentWeb agentWeb = preAgentWeb.get();
                // The cache is cleared before the page is loaded. The wide viewport plus overview
                // mode make the page lay out at its declared width and then zoom out to fit the
                // screen.
                agentWeb.clearWebCache();
                agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
                //缩放至屏幕的大小
                agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
                preAgentWeb.go("https://app.shop.example/yinsi.html");

                rlSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The listener is optional; with null the button only closes the dialog.
                        if(sureListener != null) {
                            sureListener.onClickSure();
                        }

                    }
                });

                // The scroll listener below is the only place that enables the button, and nothing
                // disables it again once it is enabled.
                rlSure.setEnabled(false);
                svContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(@NonNull NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // 获取内容总高度
                        int scrollViewMeasuredHeight = scrollView.getChildAt(0).getHeight();
                        // 获取ScrollView高度
                        int scrollViewHeight = scrollView.getHeight();
                        // 判断是否滑动到底部
                        boolean b = scrollViewHeight + scrollY >= (scrollViewMeasuredHeight - 0);
                        // The bottom is reached when the visible height plus the scroll offset
                        // covers the child's height. For example, with a 2000 px child in an 800
                        // px view, this is true once scrollY is 1200 or more. It re-runs on every
                        // scroll event at the bottom, which only repeats the same enable step.
                        if(b) {
                            Log.d("NestedScrollView", "已经滑动到底部");
                            rlSure.setBackgroundResource(R.drawable.shape_privacy_policy_yes_click_button);
                            tvSure.setTextColor(context.getResources().getColor(R.color.text_333333));
                            rlSure.setEnabled(true);
                        }
                    }
                });
            }
        }).show();
    }


    /**
     * Called after the dialog has been dismissed, once the user confirms.
     */
    public interface OnClickSurePrivacyPolicyListener {
        void onClickSure();
    }



}
