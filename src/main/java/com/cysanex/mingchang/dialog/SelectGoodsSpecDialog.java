/*
 * Presents a bottom sheet for choosing a goods specification and a quantity, then reports the
 * choice to a listener as either add-to-cart or buy-now. When spec groups are given, the first
 * option of each group is pre-checked and the groups are shown in a flow layout. Each option tap
 * rebuilds the key of checked ids and looks up the matching SKU to refresh the image, price, stock
 * and selected-name text. Without groups, the goods' own cover, price and stock are shown instead.
 * The views and the current SKU live in fields of one shared instance, so each showSelectDialog
 * call rebinds them to the newest dialog.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.home.adapter.GoodsSpecItemAdapter;
import com.cysanex.mingchang.home.entity.GoodsInfoBean;
import com.cysanex.mingchang.home.entity.SkuDataBean;
import com.cysanex.mingchang.home.entity.SpecChildDataBean;
import com.cysanex.mingchang.home.entity.SpecDataBean;
import com.cysanex.mingchang.utils.ImageUtils;
import com.cysanex.mingchang.widget.FlowLayoutManager;
import com.zjn.baselibrary.utils.ToastUtils;

import java.util.List;

public class SelectGoodsSpecDialog {

    /**
     * Created on the first getInstance call and reused afterwards. Its view and SKU fields are
     * overwritten each time a dialog binds.
     */
    private static SelectGoodsSpecDialog instance;
    /**
     * Set from the checked options when the dialog binds and after each option tap. When it is
     * null, the buttons send an empty SKU id.
     */
    SkuDataBean skuDataBean;

    /**
     * These views are held as fields so that refreshDialogUI, which runs outside the bind
     * callback, can update them.
     */
    RoundedImageView rivGoodsImg;
    TextView tvPrice, tvKuCun, tvYiXuan;

    static long start = System.currentTimeMillis();

    private Activity mActivity;

    public static SelectGoodsSpecDialog getInstance() {
        if(instance == null) {
            instance = new SelectGoodsSpecDialog();
        }
        return instance;
    }
    public void showSelectDialog(Activity context,GoodsInfoBean infoBean,
                                 List<SpecDataBean> categoryList,
                                 List<SkuDataBean> skuDataBeanList,
                                 OnSelectGoodsSpecDialogListener listener) {
        start = System.currentTimeMillis();
        // Kept so refreshDialogUI can pass an Activity to the image loader.
        mActivity = context;
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_select_goods_spec_dialog) {

                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        RecyclerView rvSpec = v.findViewById(R.id.rlv_spec);
                        RelativeLayout rlAddCart = v.findViewById(R.id.rl_add_goods_cart);
                        RelativeLayout rlBuy = v.findViewById(R.id.rl_right_now);
                        RelativeLayout rlJia = v.findViewById(R.id.rl_jia);
                        RelativeLayout rlJian = v.findViewById(R.id.rl_jian);
                        EditText etNum = v.findViewById(R.id.et_num);
                        rivGoodsImg = v.findViewById(R.id.riv_goods_img);
                        tvPrice = v.findViewById(R.id.tv_price);
                        RelativeLayout rlClose = v.findViewById(R.id.rl_close);
                        tvKuCun = v.findViewById(R.id.tv_kucun);
                        tvYiXuan = v.findViewById(R.id.tv_yixuan);
                        if(categoryList != null && !categoryList.isEmpty()) {
                            tvYiXuan.setVisibility(View.VISIBLE);
                            // Must run before getSelectSkuInfo. It leaves exactly one checked
                            // option in each non-empty group, so the key holds one id per group.
                            initFirstSelect(categoryList);
                            GoodsSpecItemAdapter goodsSpecItemAdapter = new GoodsSpecItemAdapter();
                            rvSpec.setLayoutManager(new FlowLayoutManager());
                            rvSpec.setAdapter(goodsSpecItemAdapter);
                            goodsSpecItemAdapter.setList(categoryList);
                            // After a spec option is tapped, the adapter's current data is scanned
                            // again for checked options, and the UI is refreshed from the matching
                            // SKU.
                            goodsSpecItemAdapter.setClickListener(new GoodsSpecItemAdapter.ClickListener() {
                                @Override
                                public void onClickSpecChild() {
                                    skuDataBean = getSelectSkuInfo(goodsSpecItemAdapter.getData(),skuDataBeanList);
                                    refreshDialogUI(skuDataBean);
                                }
                            });

                            skuDataBean = getSelectSkuInfo(categoryList,skuDataBeanList);
                            refreshDialogUI(skuDataBean);
                        } else {
                            ImageUtils.getPic(infoBean.getCover(),rivGoodsImg,mActivity,R.mipmap.icon_default_pre_load);
                            tvPrice.setText(infoBean.getPrice());
                            tvKuCun.setText("库存："+infoBean.getStock());
                            tvYiXuan.setVisibility(View.GONE);
                            tvYiXuan.setText("已选");
                        }

                        rlAddCart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(listener != null) {
                                    // Empty or non-numeric input counts as 1 item.
                                    int itemNum = parseNum(etNum, 1);
                                    if(skuDataBean != null) {
                                        listener.onClickAddCart(itemNum,skuDataBean.getId());
                                    } else {
                                        listener.onClickAddCart(itemNum,"");
                                    }
                                }
                                // The dialog is dismissed whether or not a listener is set.
                                dialog.dismiss();
                            }
                        });
                        rlBuy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(listener != null) {
                                    int itemNum = parseNum(etNum, 1);
                                    if(skuDataBean != null) {
                                        listener.onClickRightNowBuy(itemNum,skuDataBean.getId());
                                    } else {
                                        listener.onClickRightNowBuy(itemNum,"");
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                        rlClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        rlJia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty or non-numeric input counts as 0 here, so "+" turns it
                                // into 1; "4" becomes 5. No upper limit is applied.
                                int number = parseNum(etNum, 0) + 1;
                                etNum.setText(number + "");
                            }
                        });
                        rlJian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty or non-numeric input counts as 1, so it hits the
                                // minimum-quantity toast; "3" becomes 2. This button never takes
                                // the value below 1.
                                int number = parseNum(etNum, 1);
                                if(number == 1) {
                                    ToastUtils.showToast(context,"至少要购买1件");
                                    return;
                                }
                                number = number - 1;
                                etNum.setText(number + "");
                            }
                        });

                    }
                })
                .setScrollableWhenContentLargeThanVisibleRange(false)
                .setBackgroundColor(context.getResources().getColor(R.color.color_transparent))
                .setMaskColor(context.getResources().getColor(R.color.dialog_mask))
                .show();
    }

    /**
     * Returns the integer typed in the field, or defaultNum when Integer.parseInt throws
     * NumberFormatException. That happens for empty text, letters or values beyond the int range;
     * for example "12" gives 12 and "" gives the default.
     */
    private static int parseNum(EditText et, int defaultNum) {
        try {
            return Integer.parseInt(et.getText().toString());
        } catch (NumberFormatException e) {
            return defaultNum;
        }
    }

    /**
     * Shows the SKU's picture, price, stock and name. If no SKU matched, it returns early and the
     * previously shown values stay on screen.
     */
    private void refreshDialogUI(SkuDataBean skuDataBean1) {
        // no sku matches the selected spec combination
        if(skuDataBean1 == null) {
            return;
        }
        ImageUtils.getPic(skuDataBean1.getPicture(),rivGoodsImg,mActivity,R.mipmap.icon_default_pre_load);
        tvPrice.setText(skuDataBean1.getPrice());
        tvKuCun.setText("库存："+skuDataBean1.getStock());
        tvYiXuan.setText("已选："+skuDataBean1.getName());
    }

    /**
     * Builds a key from the ids of the checked options, in group order, joined by "-", and
     * dropping the trailing dash with substring. It then returns the first SKU whose getData()
     * string equals that key. For example, id 12 checked in the first group and 30 in the second
     * gives "12-30". It returns null for null or empty groups, or when no SKU matches.
     */
    private static SkuDataBean getSelectSkuInfo(List<SpecDataBean> categoryList,List<SkuDataBean> skuDataBeanList) {
        if(categoryList != null && !categoryList.isEmpty()) {
            StringBuffer skuSb = new StringBuffer();
            for(int a = 0;a < categoryList.size();a ++) {
                for(int j = 0;j < categoryList.get(a).getChild().size();j ++) {
                    if(categoryList.get(a).getChild().get(j).getChecked()) {
                        skuSb.append(categoryList.get(a).getChild().get(j).getId()).append("-");
                    }
                }
            }
            String selectSkuId = skuSb.toString().substring(0,skuSb.toString().length() - 1);
            for(int a = 0;a < skuDataBeanList.size();a ++) {
                if(skuDataBeanList.get(a).getData().equals(selectSkuId)) {
                    return skuDataBeanList.get(a);
                }
            }

        }
        return null;
    }

    /**
     * Unchecks every option in every group, then checks the first option of each group that has
     * options. This gives the default selection shown when the dialog opens, and it changes the
     * caller's beans in place.
     */
    private static void initFirstSelect(List<SpecDataBean> categoryList) {
        if(categoryList != null && !categoryList.isEmpty()) {
            for(int a = 0;a < categoryList.size();a ++) {
                for(int j = 0;j < categoryList.get(a).getChild().size();j ++) {
                    categoryList.get(a).getChild().get(j).setChecked(false);
                }
            }

            for(int a = 0;a < categoryList.size();a ++) {
                if(categoryList.get(a).getChild() != null && !categoryList.get(a).getChild().isEmpty()) {
                    categoryList.get(a).getChild().get(0).setChecked(true);
                }
            }
        }
    }

    /**
     * Both callbacks receive the parsed quantity and the matched SKU id, or "" when no SKU is set.
     */
    public interface OnSelectGoodsSpecDialogListener {
        void onClickAddCart(int num,String skuId);
        void onClickRightNowBuy(int num,String skuId);
    }
}
