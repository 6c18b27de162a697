/*
 * Shows a bottom sheet for choosing an order-cancellation reason and passes the chosen text to
 * OnDialogListener. A single shared instance holds the activity, the reason list and the adapter;
 * each showDialog call overwrites all three, and the click handlers read them later when the user
 * taps. The list is filled from four local reasons with the first one preset, and an item tap
 * keeps exactly one reason checked. A network method can also replace the adapter's rows with
 * reasons from the server.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.request.base.Request;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.http.OkGoUtils;
import com.cysanex.mingchang.http.V2CustomizeStringCallback;
import com.cysanex.mingchang.mine.adapter.CancelReasonItemAdapter;
import com.cysanex.mingchang.mine.entity.CancelReasonInfoBean;
import com.cysanex.mingchang.utils.StringUtils;
import com.zjn.baselibrary.entity.V2GeneralResult;
import com.zjn.baselibrary.entity.V2SimpleResponse;
import com.zjn.baselibrary.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CancelOrderReasonSelectDialog {
    
    /**
     * Created lazily by getInstance and kept for the process, so its fields carry over between
     * dialogs.
     */
    private static CancelOrderReasonSelectDialog instance;

    private Activity mActivity;
    
    public interface OnDialogListener{
        void onClickSureCancel(String cancelReason);
    }
    
    List<CancelReasonInfoBean> mDataList = null;
    CancelReasonItemAdapter adapter;
    
    /**
     * Not synchronized; the check and assignment assume calls from a single thread such as the
     * main thread.
     */
    public static CancelOrderReasonSelectDialog getInstance(){
        if (instance == null) {
            instance = new CancelOrderReasonSelectDialog();
        }
        return instance;
    }
    
    
    public void showDialog(Activity activity,OnDialogListener listener) {
        this.mActivity = activity;
        // Replaced again in onBind by the local reason list, so this empty list only stands until
        // the dialog view is bound.
        mDataList = new ArrayList<>();
        
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_cancel_order_dialog) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        
                        /*****************初始化View*****************/
                        
                        RecyclerView rlvList = v.findViewById(R.id.rlv_list);
                        RelativeLayout rlNoCancel = v.findViewById(R.id.rl_no_cancel);
                        RelativeLayout rlSureCancel = v.findViewById(R.id.rl_sure_cancel);
                        
                        /*****************数据初始化*****************/
                        adapter = new CancelReasonItemAdapter();
                        rlvList.setAdapter(adapter);

                        // Because the first reason starts checked, sure with no tap reports that
                        // first reason.
                        mDataList = initCancelReasonList();
                        adapter.setList(mDataList);
                        
                        /*****************点击事件*****************/
                        
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // The adapter parameter here is the one that fired the click;
                                // every reason is unchecked before the tapped one is checked, then
                                // the whole list is redrawn.
                                for (int i = 0; i < mDataList.size(); i++) {
                                    mDataList.get(i).setChecked(false);
                                }
                                mDataList.get(position).setChecked(true);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        
                        rlNoCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        rlSureCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With a null listener the dialog just closes; otherwise an empty
                                // reason shows a toast instead of calling back.
                                if (listener != null) {
                                    String selectReason = getSelectReason(mDataList);
                                    if (!StringUtils.isEmpty(selectReason)) {
                                        listener.onClickSureCancel(selectReason);
                                    }else {
                                        ToastUtils.showToast(mActivity,"请选择取消原因");
                                    }
                                }
                                // Runs after either branch, so the dialog closes whether or not a
                                // reason was delivered.
                                dialog.dismiss();
                            }
                        });
                        
                    }
                })
                .setScrollableWhenContentLargeThanVisibleRange(false)
                .setBackgroundColor(activity.getResources().getColor(R.color.color_transparent))
                .setMaskColor(activity.getResources().getColor(R.color.dialog_mask))
                .show();
    }

    /**
     * Posts type "1" and, on success, replaces the adapter's rows with the returned reasons; a
     * null or empty result leaves the current rows as they were, and the error, start and finish
     * callbacks do nothing.
     */
    private void getCancelReasonList() {
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("type", "1");
        OkGoUtils.postV2Request("https://api.example/api/v1/655482fe5f9d1", "getCancelReasonList", bodyMap, 
                new V2CustomizeStringCallback() {
            @Override
            public void onRequestSuccess(V2GeneralResult v2Result) {
                // The cast relies on getResultType below, which tells the callback to parse result
                // as a list of CancelReasonInfoBean.
                List<CancelReasonInfoBean> result = (List<CancelReasonInfoBean>) v2Result.result;
                if (result != null && !result.isEmpty()) {
                    adapter.setList(result);
                }
            }

            @Override
            public void onRequestError(V2SimpleResponse v2BaseBean) {

            }

            @Override
            public void onRequestFinish() {

            }

            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {
                
            }

            @Override
            public Type getResultType() {
                // An anonymous TypeToken subclass keeps the full generic type, which a plain class
                // literal would lose to erasure.
                return new TypeToken<V2GeneralResult<List<CancelReasonInfoBean>>>() {
                }.getType();
            }
        });
        
    }

    /**
     * Returns the reason of the first checked item, or an empty string if none is checked.
     */
    private String getSelectReason(List<CancelReasonInfoBean> mList) {
        String selectedReason = "";
        for (int i = 0; i < mList.size() ; i++) {
            if (mList.get(i).getChecked()){
                selectedReason = mList.get(i).getReason();
                break;
            }
        }
        return selectedReason;
    }

    private List<CancelReasonInfoBean> initCancelReasonList() {
        List<CancelReasonInfoBean> list = new ArrayList<>();
        // Only the first of the four reasons starts checked.
        list.add(new CancelReasonInfoBean("不喜欢",true));
        list.add(new CancelReasonInfoBean("不想买了",false));
        list.add(new CancelReasonInfoBean("想调换",false));
        list.add(new CancelReasonInfoBean("其他原因",false));
        return list;
    }


}
