/*
 * Shows a bottom sheet for picking a meeting day and a time slot, with days in a horizontal list
 * and the chosen day's slots in a four-column grid. On bind, all day and slot checks are cleared
 * and the first day is checked. That day's slots are then loaded, with the first slot whose status
 * is "1" pre-checked. Tapping a day repeats this for the tapped day, and tapping a slot checks it
 * only if its status is "1". The current slot list is a static field shared by the click handlers.
 * Confirming sends "day time" to the listener, or shows a toast when no day is checked, and closes
 * the dialog either way.
 */
package com.cysanex.mingchang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.home.adapter.OrderSelectDayItemAdapter;
import com.cysanex.mingchang.home.adapter.OrderSelectHourItemAdapter;
import com.cysanex.mingchang.home.entity.DayTimeInfoBean;
import com.cysanex.mingchang.home.entity.HourTimeInfoBean;
import com.cysanex.mingchang.listener.OnRefreshMeetToTimeListener;
import com.zjn.baselibrary.utils.ToastUtils;

import java.util.List;

public class SelectMeetTimeDialog {


    /**
     * Holds the list that getSelectHourList returned for the checked day. Because it is static,
     * the slot-tap and confirm handlers read whatever list was loaded last.
     */
    private static List<HourTimeInfoBean> hourTimeList;

    public static void showSelectMeetTimeDialog(Context context, List<DayTimeInfoBean> dayTimeList, OnRefreshMeetToTimeListener listener) {

        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_select_meet_time_dialog) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        // Clears every day and slot check left in the beans before the defaults
                        // below are applied.
                        resetDaytimeItemList(dayTimeList);

                        RecyclerView rvDay = v.findViewById(R.id.rlv_day);
                        RecyclerView rvHour = v.findViewById(R.id.rlv_hour);
                        OrderSelectDayItemAdapter orderSelectTimeItemAdapter = new OrderSelectDayItemAdapter();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvDay.setLayoutManager(layoutManager);
                        rvDay.setAdapter(orderSelectTimeItemAdapter);
                        // The first day is the default choice.
                        if(dayTimeList != null && !dayTimeList.isEmpty()) {
                            dayTimeList.get(0).setChecked(true);
                        }
                        orderSelectTimeItemAdapter.setList(dayTimeList);

                        OrderSelectHourItemAdapter orderSelectHourItemAdapter = new OrderSelectHourItemAdapter();
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
                        rvHour.setLayoutManager(gridLayoutManager);
                        rvHour.setAdapter(orderSelectHourItemAdapter);

                        // This is null when no day is checked, for example with an empty day list.
                        // initSelectHourTimeList returns early on null.
                        hourTimeList = getSelectHourList(dayTimeList);
                        initSelectHourTimeList(hourTimeList);
                        orderSelectHourItemAdapter.setList(hourTimeList);

                        orderSelectTimeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                                // Only one day stays checked: all are cleared, then position i is
                                // checked, and its slots are reloaded with a fresh default.
                                resetDaytimeItemList(dayTimeList);
                                dayTimeList.get(i).setChecked(true);
                                orderSelectTimeItemAdapter.setList(dayTimeList);

                                hourTimeList = getSelectHourList(dayTimeList);
                                initSelectHourTimeList(hourTimeList);
                                orderSelectHourItemAdapter.setList(hourTimeList);
                            }
                        });


                        orderSelectHourItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                                // Slots whose status is not "1" ignore taps, so the previous
                                // choice stays. Otherwise the tapped slot becomes the only checked
                                // one.
                                if("1".equals(hourTimeList.get(i).getStatus())) {
                                    resetHourTimeItemList(hourTimeList);
                                    hourTimeList.get(i).setChecked(true);
                                    orderSelectHourItemAdapter.setList(hourTimeList);
                                }

                            }
                        });

                        RelativeLayout rlCancel = v.findViewById(R.id.rl_cancel);
                        RelativeLayout rlSure = v.findViewById(R.id.rl_sure);
                        rlCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        rlSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For example, day "Mon" with slot "10:00" sends "Mon 10:00". If
                                // no slot is checked the hour part is "", which leaves a trailing
                                // space. The listener must be non-null on this path.
                                String selectDay = getSelectDay(dayTimeList);
                                if(!TextUtils.isEmpty(selectDay)) {
                                    String selectHour = getSelectHour(hourTimeList);
                                    listener.onRefreshMeetToTime(selectDay + " " + selectHour);
                                } else {
                                    ToastUtils.showToast(context,"选择时间出错");
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setScrollableWhenContentLargeThanVisibleRange(false)
                .show();
    }

    /**
     * Returns the time of the first checked slot, or "" if none is checked.
     */
    private static String getSelectHour(List<HourTimeInfoBean> hourTimeList) {
        for(int a = 0;a < hourTimeList.size();a ++) {
            if(hourTimeList.get(a).getChecked()) {
                return hourTimeList.get(a).getTime();
            }
        }
        return "";
    }

    /**
     * Returns the date of the first checked day, or "" if none is checked.
     */
    private static String getSelectDay(List<DayTimeInfoBean> dayTimeList) {
        for(int a = 0;a < dayTimeList.size();a ++) {
            if(dayTimeList.get(a).getChecked()) {
                return dayTimeList.get(a).getDate();
            }
        }
        return "";
    }

    /**
     * Checks only the first slot whose status is "1". If there is none, nothing is checked and
     * confirm sends an empty hour.
     */
    private static void initSelectHourTimeList(List<HourTimeInfoBean> hourTimeList) {
        if(hourTimeList == null || hourTimeList.isEmpty()) {
            return;
        }
        for(int a = 0;a < hourTimeList.size();a ++) {
            if("1".equals(hourTimeList.get(a).getStatus())) {
                hourTimeList.get(a).setChecked(true);
                break;
            }
        }
    }

    private static void resetHourTimeItemList(List<HourTimeInfoBean> hourTimeList) {
        for(int a = 0;a < hourTimeList.size();a ++) {
            hourTimeList.get(a).setChecked(false);
        }
    }

    /**
     * Returns the times of the first checked day after unchecking them all, or null when no day is
     * checked.
     */
    private static List<HourTimeInfoBean> getSelectHourList(List<DayTimeInfoBean> dayTimeList) {
        for(int a = 0;a < dayTimeList.size();a ++) {
            if(dayTimeList.get(a).getChecked()) {
                for(int j = 0;j < dayTimeList.get(a).getTimes().size();j ++) {
                    dayTimeList.get(a).getTimes().get(j).setChecked(false);
                }
                return dayTimeList.get(a).getTimes();
            }
        }
        return null;
    }

    /**
     * Unchecks every day and every slot of every day.
     */
    private static void resetDaytimeItemList( List<DayTimeInfoBean> dayTimeList) {
        for(int n = 0;n < dayTimeList.size();n ++) {
            dayTimeList.get(n).setChecked(false);
            for(int j = 0;j < dayTimeList.get(n).getTimes().size();j ++) {
                dayTimeList.get(n).getTimes().get(j).setChecked(false);
            }
        }
    }


    /**
     * Callback shape that takes the day and the time as separate strings.
     */
    public interface OnHomeSelectDialogListener {
        void onHomeSelectSure(String meetDay, String meetTime);
    }
}
