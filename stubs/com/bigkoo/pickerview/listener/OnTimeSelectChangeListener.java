// Android-PickerView 库（com.bigkoo.pickerview）的替身：只有应用用到的成员，一个真能选日期时间的底部对话框。
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
