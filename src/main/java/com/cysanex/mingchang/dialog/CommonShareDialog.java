/*
 * Shows a transparent-background bottom sheet with two share targets and reports which one the
 * user tapped. A caller gets the shared instance from getInstance and calls show with an activity
 * and a listener. When the dialog library inflates the layout, onBind wires the two rows. Each tap
 * first dismisses the sheet and then calls the matching listener method.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.cysanex.mingchang.R;

public class CommonShareDialog {
    /**
     * Created lazily on the first getInstance call and never reset, so every caller reuses this
     * one object.
     */
    private static CommonShareDialog instance;
    private Activity mActivity;

    public interface OnDialogListener{
        void OnClickWeiXin();
        void OnClickPengYouQuan();
    }

    public static CommonShareDialog getInstance(){
        if (instance == null) {
            instance = new CommonShareDialog();
        }
        return instance;
    }

    /**
     * The activity is stored in mActivity and is also used to resolve the transparent background
     * colour. A null listener is allowed and only suppresses the callback.
     */
    public void show(Activity mActivity, OnDialogListener listener){
        this.mActivity = mActivity;
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_common_share_dialog) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        RelativeLayout rlWechat = v.findViewById(R.id.rl_wechat);
                        RelativeLayout rlWechatFriend = v.findViewById(R.id.rl_wechat_friend);
                        rlWechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both handlers dismiss before calling the listener, so the
                                // listener runs while the sheet is already closing.
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.OnClickWeiXin();
                                }
                            }
                        });

                        rlWechatFriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (listener != null) {
                                    listener.OnClickPengYouQuan();
                                }
                            }
                        });
                    }
                }).setBackgroundColor(mActivity.getResources().getColor(R.color.color_transparent)).show();
    }
}
