/*
 * Shows a bottom sheet that filters by gender and service category and reports the choice through
 * OnHomeSelectDialogListener. The sex list is built fresh on each show, but categoryList is the
 * caller's own list: taps clear and set its checked flags in place, so the selection persists in
 * those objects after the dialog closes. Each list is single-choice, kept so by resetting every
 * item before marking the tapped one. Only the sure button reads the selections, turning them into
 * a gender code and a service ID string.
 */
package com.cysanex.mingchang.dialog;

import android.content.Context;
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
import com.cysanex.mingchang.home.adapter.HomeCategoryItemAdapter;
import com.cysanex.mingchang.home.adapter.HomeSexItemAdapter;
import com.cysanex.mingchang.home.entity.HomeServiceInfoBean;
import com.cysanex.mingchang.mine.entity.ConditionalItemBean;

import java.util.ArrayList;
import java.util.List;

public class BottomCustomSelectDialog {

    public static void showSelectDialog(Context context, List<HomeServiceInfoBean> categoryList, OnHomeSelectDialogListener listener) {
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_home_select_dialog) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        /*****************性别列表*****************/
                        List<ConditionalItemBean> mSexList = new ArrayList<>();
                        // The female option starts selected, so pressing sure without tapping the
                        // sex list reports gender "2".
                        mSexList.add(new ConditionalItemBean("只看女生",true));
                        mSexList.add(new ConditionalItemBean("只看男生",false));

                        HomeSexItemAdapter homeSexItemAdapter = new HomeSexItemAdapter();
                        RecyclerView rlvSex = v.findViewById(R.id.rlv_sex);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rlvSex.setLayoutManager(linearLayoutManager);
                        rlvSex.setAdapter(homeSexItemAdapter);
                        homeSexItemAdapter.setList(mSexList);
                        
                        homeSexItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Clearing every item first keeps exactly one sex option selected
                                // after each tap; setList is then called again with the same list
                                // so the adapter redraws the new state.
                                resetConditionalItemList(mSexList);
                                mSexList.get(position).setSelect(true);
                                homeSexItemAdapter.setList(mSexList);
                            }
                        });
                        /*****************项目列表*****************/
                        HomeCategoryItemAdapter homeCategoryItemAdapter = new HomeCategoryItemAdapter();
                        RecyclerView rlvCategory = v.findViewById(R.id.rlv_category);
                        // Three columns, so categories fill rows of three from top to bottom.
                        rlvCategory.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
                        rlvCategory.setAdapter(homeCategoryItemAdapter);
                        homeCategoryItemAdapter.setList(categoryList);
                        
                        homeCategoryItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Mutates the caller's category objects: if none was checked on
                                // entry, nothing is reported until one is tapped, and the chosen
                                // one stays checked for the next show.
                                resetCategoryItemList(categoryList);
                                categoryList.get(position).setChecked(true);
                                homeCategoryItemAdapter.setList(categoryList);
                            }
                        });

                        /*****************取消确定按钮*****************/
                        RelativeLayout rlCancel = v.findViewById(R.id.rl_cancel);
                        RelativeLayout rlSure = v.findViewById(R.id.rl_sure);


                        rlCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        rlSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both values are read only at this moment, so taps made before
                                // sure are all that counts; either may be an empty string when
                                // nothing is selected.
                                String selectSexGender = getSelectSexGender(mSexList);
                                String selectServiceId = getSelectServiceId(categoryList);
                                listener.onHomeSelectSure(selectSexGender, selectServiceId);
                                
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setScrollableWhenContentLargeThanVisibleRange(false)
                .show();
    }

    /**
     * Returns the ID of the first checked category as a string, or an empty string when the list
     * is empty or nothing is checked.
     */
    private static String getSelectServiceId(List<HomeServiceInfoBean> categoryList) {
        String selectedServiceId = "";
        for (int i = 0; i < categoryList.size() ; i++) {
            if (categoryList.get(i).getChecked()){
                selectedServiceId = categoryList.get(i).getId().toString();
                break;
            }
        }
        return selectedServiceId;
    }

    private static String getSelectSexGender(List<ConditionalItemBean> sexList) {
        // Stays empty when no item is selected, which the listener receives as the gender value.
        String selectedSex = "";
        for (int i = 0; i < sexList.size() ; i++) {
            if (sexList.get(i).isSelect()){
                // The male check runs first, so a name holding both characters maps to "1"; the
                // preset female label reaches the second branch and yields "2", and a selected
                // name with neither yields "3".
                if (sexList.get(i).getName().contains("男")){
                    selectedSex = "1";
                }else if (sexList.get(i).getName().contains("女")){
                    selectedSex = "2";
                }else {
                    selectedSex = "3";
                }
                
                break;
            }
        }
        return selectedSex;
    }
    
    /**
     * Unchecks every category so that the next setChecked leaves a single selection.
     */
    private static void resetCategoryItemList(List<HomeServiceInfoBean> categoryList) {
        for (int i = 0; i < categoryList.size() ; i++) {
            categoryList.get(i).setChecked(false);
        }
    }

    private static void resetConditionalItemList(List<ConditionalItemBean> sexList) {
        for (int i = 0; i < sexList.size() ; i++) {
            sexList.get(i).setSelect(false);
        }
    }
    
    /**
     * Receives the gender code and service ID only when the sure button is pressed.
     */
    public interface OnHomeSelectDialogListener{
        void onHomeSelectSure(String sex,String serviceId);
    }
}
