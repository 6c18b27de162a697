// Android-PickerView 库（com.bigkoo.pickerview）的替身：只有应用用到的成员，一个真能选日期时间的底部对话框。
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout contentContainer;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        FrameLayout rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(builder.bgColor);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        //标题栏：取消、标题、确定
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button(context, "取消", builder.cancelColor);
        TextView title = button(context, builder.titleText, builder.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(context, "确定", builder.submitColor);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        contentContainer.addView(titleBar);

        //年月日时分秒滚轮，默认选中当前时间
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(i == 0 ? 1900 : i == 1 || i == 2 ? 1 : 0);
            picker.setMaxValue(i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? 31 : i == 3 ? 23 : 59);
            picker.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            // Below API 29 the wheel text keeps the platform colour, whereas the library's own
            // wheels apply the center colour on every version.
            if (Build.VERSION.SDK_INT >= 29) picker.setTextColor(builder.textColorCenter);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onChanged());
            pickers[i] = picker;
            if (builder.type[i]) {
                wheels.addView(picker);
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                label.setTextColor(builder.textColorCenter);
                wheels.addView(label);
            }
        }
        fixDayMax();
        contentContainer.addView(wheels);

        // The library attaches the picker to the activity's decor view unless dialog mode is set;
        // this stub always uses a Dialog, so getDialog never returns null.
        dialog = new Dialog(context);
        dialog.setContentView(rootView);
        cancel.setOnClickListener(v -> {
            if (builder.cancelListener != null) builder.cancelListener.onClick(v);
            dialog.dismiss();
        });
        submit.setOnClickListener(v -> {
            if (builder.timeSelectListener != null) builder.timeSelectListener.onTimeSelect(getDate(), v);
            dialog.dismiss();
        });
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void onChanged() {
        fixDayMax();
        if (builder.timeSelectChangeListener != null) builder.timeSelectChangeListener.onTimeSelectChanged(getDate());
    }

    /** 日的上限随年月变化 */
    private void fixDayMax() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** 选中的时间；不显示的项取最小值 */
    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            // Hidden columns give their minimum, such as second 0 or year 1900, whereas the
            // library reads every wheel, so hidden ones keep the initially selected time.
            int value = builder.type[i] ? pickers[i].getValue() : pickers[i].getMinValue();
            c.set(FIELDS[i], value - (i == 1 ? 1 : 0));
        }
        return c.getTime();
    }

    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
