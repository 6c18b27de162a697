/*
 * Full-screen price filter popup. Tapping one of four preset ranges in a two-column grid fills the
 * start and end fields, reset clears the selection and both fields, and confirm passes both fields
 * as integers to the listener before dismissing. The checked flags on the shared price list drive
 * the grid's highlight, so each change is followed by a full adapter refresh.
 */
package com.cysanex.mingchang.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cysanex.mingchang.databinding.PopupGoodsSelectConditionBinding;
import com.cysanex.mingchang.home.adapter.PriceSelectItemAdapter;
import com.cysanex.mingchang.home.entity.PriceInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表筛选弹窗：价格区间
 */
public class GoodsSelectConditionPop extends PopupWindow {
    private final PopupGoodsSelectConditionBinding binding;
    private final PriceSelectItemAdapter priceSelectItemAdapter = new PriceSelectItemAdapter();
    private final List<PriceInfoBean> priceList = new ArrayList<>();
    private OnClickOptionButtonListener listener;
    private int popupGravity = Gravity.CENTER;

    public GoodsSelectConditionPop(Context context) {
        super(context);
        binding = PopupGoodsSelectConditionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the EditTexts take keyboard input. Together with outside touch and a
        // transparent background, a tap outside the content dismisses the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        //常用价格区间
        priceList.add(new PriceInfoBean("0", "100", false));
        priceList.add(new PriceInfoBean("100", "500", false));
        priceList.add(new PriceInfoBean("500", "1000", false));
        priceList.add(new PriceInfoBean("1000", "3000", false));
        binding.rlvPrice.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rlvPrice.setAdapter(priceSelectItemAdapter);
        priceSelectItemAdapter.setList(priceList);
        // Only one preset is checked at a time: every flag is cleared before the tapped one is
        // set.
        priceSelectItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (PriceInfoBean bean : priceList) {
                bean.setChecked(false);
            }
            PriceInfoBean bean = priceList.get(position);
            bean.setChecked(true);
            priceSelectItemAdapter.notifyDataSetChanged();
            binding.etStartPrice.setText(bean.getStartPrice());
            binding.etEndPrice.setText(bean.getEndPrice());
        });

        //重置
        binding.rlReset.setOnClickListener(v -> {
            for (PriceInfoBean bean : priceList) {
                bean.setChecked(false);
            }
            priceSelectItemAdapter.notifyDataSetChanged();
            binding.etStartPrice.setText("");
            binding.etEndPrice.setText("");
        });

        //确定
        binding.rlSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickSure(toPrice(binding.etStartPrice.getText().toString()),
                        toPrice(binding.etEndPrice.getText().toString()));
            }
            // The popup closes on confirm whether or not a listener is set.
            dismiss();
        });
    }

    private static int toPrice(String text) {
        // Blank or whitespace-only text gives 0, and " 200 " gives 200. Text that is not a whole
        // number, such as 12.5, makes Integer.parseInt throw NumberFormatException.
        return TextUtils.isEmpty(text.trim()) ? 0 : Integer.parseInt(text.trim());
    }

    public void setPopupGravity(int gravity) {
        this.popupGravity = gravity;
    }

    public void showPopupWindow(View anchor) {
        // The chosen gravity is combined with TOP and the popup is shown at offset 0,0 in the
        // anchor's window. setPopupGravity must be called before this to take effect.
        showAtLocation(anchor, popupGravity | Gravity.TOP, 0, 0);
    }

    public void setOnClickOptionButtonListener(OnClickOptionButtonListener listener) {
        this.listener = listener;
    }

    public interface OnClickOptionButtonListener {
        void onClickSure(int startPrice, int endPrice);
    }
}
