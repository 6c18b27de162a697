/*
 * Finds and clicks views anywhere in an activity's window, including dialogs attached to it, and
 * sets the number pickers of the latest dialog. Each lookup first measures and lays out the decor
 * view so that lists and dialogs have created their child views. It then walks the view tree depth
 * first and matches only views that are shown.
 */
package com.cysanex.mingchang.wallet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试里在整个窗口（含 DialogX 对话框）中找控件、点击
 */
final class Views {

    /** 重新排版整个窗口，列表与对话框才有子项 */
    static View root(Activity activity) {
        // The decor view is measured at exactly 1080 wide and at most 5000 high. Rows that would
        // fall below that height may not be given views.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        return decor;
    }

    /** 找出显示这段文字的控件 */
    static TextView text(Activity activity, String text) {
        return find(root(activity), text);
    }

    /** 点击显示这段文字的列表项（文字所在的行） */
    static void clickRow(Activity activity, String text) {
        View v = text(activity, text);
        if (v == null) throw new AssertionError("没有找到：" + text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** 在最近打开的日期选择框里依次选年、月（、日），点确定 */
    static void pick(int... values) {
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> pickers = new ArrayList<>();
        collect(decor, pickers);
        // Pickers are filled in tree order, so the values go year, month, day. Passing fewer
        // values leaves the later pickers unchanged, as with pick(2020, 3) for a month.
        for (int i = 0; i < values.length; i++) pickers.get(i).setValue(values[i]);
        find(decor, "确定").performClick();
    }

    private static void collect(View v, List<NumberPicker> out) {
        // Hidden pickers are skipped, and a NumberPicker's own children are not searched.
        if (v instanceof NumberPicker && v.isShown()) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static TextView find(View v, String text) {
        // Returns the first shown TextView in depth-first order whose text matches exactly, or
        // null when there is none.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
