/*
 * Asks for a goods quantity in a centred dialog prefilled with a starting number, and returns the
 * parsed integer. The confirm handler closes the dialog first. Then, only when a listener is set
 * and the field is not blank, it parses the text. A value of zero or less gets a toast and no
 * callback; any other value is passed to onClickOk as the count. Cancel closes the dialog and
 * calls onClickCancel when a listener exists.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.utils.StringUtils;
import com.zjn.baselibrary.utils.ToastUtils;

public class InputGoodsNumDialog {
    public interface OnDialogListener{
        public void onClickOk(int count);

        public void onClickCancel();
    }

    public static void showDialog(Activity context, final int num, final OnDialogListener listener){
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_input_goods_num_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RelativeLayout rlCancel = v.findViewById(R.id.rl_cancel);
                RelativeLayout rlSure = v.findViewById(R.id.rl_sure);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                EditText tv_content = v.findViewById(R.id.tv_content);

                // The prefill is the decimal string of num; for example, 3 becomes "3".
                tv_content.setText(""+num);
                rlCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if(listener != null){
                            listener.onClickCancel();
                        }
                    }
                });

                rlSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Because dismissal comes before any check, a blank or non-positive entry
                        // closes the dialog without any listener call.
                        dialog.dismiss();
                        if(listener != null){
                            if (!StringUtils.isEmpty(tv_content.getText().toString().trim())) {
                                // Integer.parseInt throws NumberFormatException for text that is
                                // not a whole number within int range, for example "2.5" or
                                // "99999999999".
                                if (Integer.parseInt(tv_content.getText().toString().trim()) <= 0) {
                                    ToastUtils.showToast(context,"您至少输入1件商品");
                                    return;
                                }
                                // The same trimmed text is parsed again here; an entry of "5"
                                // delivers 5.
                                listener.onClickOk(Integer.parseInt(tv_content.getText().toString().trim()));
                            }
                        }
                    }
                });

            }
        }).setMaskColor(context.getResources().getColor(R.color.dialog_mask)).show();

    }
}
