/*
 * Shows a centred dialog whose text is the given content parsed as HTML, with a close row that
 * only dismisses it. Nothing is reported back to the caller.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.cysanex.mingchang.R;

public class DistributionRuleDialog {
    public static void showDialog(Activity context, final String content){
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_distribution_rule_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        RelativeLayout layout = v.findViewById(R.id.rl_close);
                        TextView tvContent = v.findViewById(R.id.tv_content);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Html.fromHtml interprets markup in content, so a string like
                        // "<b>rule</b>" appears in bold rather than showing the tags.
                        tvContent.setText(Html.fromHtml(content));
                    }
                })
                .show();
    }
}
