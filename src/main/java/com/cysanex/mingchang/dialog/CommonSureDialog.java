/*
 * Static helpers that show a centred confirm/cancel dialog, with a title and a message over a
 * coloured mask, and report the user's choice. Both overloads inflate the same layout; the second
 * one also replaces the confirm button's label. Each button dismisses the dialog before calling
 * onClickOk or onClickCancel, and with a null listener the button just closes the dialog. No state
 * is kept between calls, so each call builds its own independent dialog.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.cysanex.mingchang.R;

public class CommonSureDialog {

    /**
     * One of these two methods is called per button tap. The only calls in these helpers are in
     * the two button handlers, so closing the dialog any other way triggers neither.
     */
    public interface OnDialogListener{
        public void onClickOk();

        public void onClickCancel();
    }

    /**
     * title and content are set as plain text. The confirm button keeps whatever label the layout
     * defines.
     */
    public static void showDialog(Activity context, final String title, final String content ,final OnDialogListener listener){
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_common_sure_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RelativeLayout rlCancel = v.findViewById(R.id.rl_cancel);
                RelativeLayout rlSure = v.findViewById(R.id.rl_sure);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvContent = v.findViewById(R.id.tv_content);
                tvTitle.setText(title);
                tvContent.setText(content);
                rlCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss comes first, so the dialog is already closing by the time the
                        // listener runs, even if the listener opens another dialog.
                        dialog.dismiss();
                        if(listener != null){
                            listener.onClickCancel();
                        }
                    }
                });

                rlSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if(listener != null){
                            listener.onClickOk();
                        }
                    }
                });
            }
        }).setMaskColor(context.getResources().getColor(R.color.dialog_mask)).show();

    }

    /**
     * Same dialog as the other overload, except rightButton is written into the confirm button's
     * text view. For example, passing a delete label makes the confirm row show that label instead
     * of the layout default.
     */
    public static void showDialog(Activity context, final String title, final String content, final String rightButton, final OnDialogListener listener){
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_common_sure_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RelativeLayout rlCancel = v.findViewById(R.id.rl_cancel);
                RelativeLayout rlSure = v.findViewById(R.id.rl_sure);
                TextView tvSure = v.findViewById(R.id.tv_sure);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvContent = v.findViewById(R.id.tv_content);
                tvTitle.setText(title);
                tvContent.setText(content);
                tvSure.setText(rightButton);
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
                        dialog.dismiss();
                        if(listener != null){
                            listener.onClickOk();
                        }
                    }
                });
            }
        }).setMaskColor(context.getResources().getColor(R.color.dialog_mask)).show();
    }
}
