/*
 * Collects a comment in a bottom sheet and hands the trimmed text to a listener. The shared
 * instance from getInstance stores the activity, which is used for the empty-input toast. onBind
 * assigns the edit text and the submit row to fields. The submit handler rejects blank input with
 * a toast; otherwise it calls onInputSubmit and then dismisses the sheet.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.utils.StringUtils;
import com.zjn.baselibrary.utils.ToastUtils;

public class InputCommentDialog {
    private Activity mActivity;
    /**
     * Reassigned on every bind, so these fields point at the views of the most recently shown
     * sheet.
     */
    EditText edtComment;
    RelativeLayout rlSubmit;
    public interface OnInputCommentListener{
        public void onInputSubmit(String content);
    }
    private static InputCommentDialog instance;

    public static InputCommentDialog getInstance(){
        if (instance == null) {
            instance = new InputCommentDialog();
        }
        return instance;
    }

    /**
     * listener must be non-null, because the submit handler calls it without a null check.
     */
    public void showInputCommentDialog(Activity mActivity, OnInputCommentListener listener){
        this.mActivity = mActivity;
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_input_comment) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        edtComment = v.findViewById(R.id.edt_comment);
                        rlSubmit = v.findViewById(R.id.rl_submit);
                        rlSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Trimming makes input of only spaces count as empty, so the sheet
                                // stays open with a toast. A value such as "  nice " is passed on
                                // as "nice".
                                String s = edtComment.getText().toString().trim();
                                if (StringUtils.isEmpty(s)) {
                                    ToastUtils.showToast(mActivity,"评论内容不能为空");
                                    return;
                                }
                                listener.onInputSubmit(s);
                                // The callback runs before the dismiss, so the sheet is still
                                // showing while the listener handles the text.
                                dialog.dismiss();
                            }
                        });
                    }
                }).setScrollableWhenContentLargeThanVisibleRange(false).show();
    }
}
