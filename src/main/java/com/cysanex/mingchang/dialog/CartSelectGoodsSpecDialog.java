/*
 * Shows a bottom sheet where the user picks a product's spec options and a quantity, then reports
 * the choice through OnSelectGoodsSpecDialogListener. When spec groups are given, the first child
 * of each group is preselected, the ids of the checked children are joined into a key, and the
 * matching SKU fills the image, price, stock and selected-label views. Each tap in the spec list
 * repeats that lookup. Without spec groups, the goods info fills those views and the SKU id sent
 * is "0". The singleton keeps the bound views and current SKU in fields that are overwritten each
 * time a dialog binds.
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

/**
 * 购物车 选择商品规格 Dialog
 */
public class CartSelectGoodsSpecDialog {
    /**
     * Shared by every caller through getInstance, so its view fields always point at the views of
     * the most recently bound dialog.
     */
    private static CartSelectGoodsSpecDialog instance;

    /**
     * These four views are assigned in onBind and then written by refreshDialogUI, so
     * refreshDialogUI works only after the layout has bound.
     */
    TextView tvYiXuan;
    TextView tvKuCun;
    TextView tvPrice;
    RoundedImageView rivGoodsImg;

    private Activity mActivity;

    /**
     * Holds the SKU that matches the current selection, or null when nothing matches or there are
     * no spec groups; the add-to-cart click reads it to choose the id it sends.
     */
    SkuDataBean skuDataBean;

    /**
     * Creates the shared instance on the first call without locking; every later call returns that
     * same object.
     */
    public static CartSelectGoodsSpecDialog getInstance() {
        if (instance == null) {
            instance = new CartSelectGoodsSpecDialog();
        }
        return instance;
    }

    static long start = System.currentTimeMillis();

    /**
     * The checked flags of the categoryList entries are changed in place when the dialog binds.
     * skuDataBeanList is searched for the SKU whose data equals the joined key.
     */
    public void showSelectDialog(Activity context, GoodsInfoBean goodsInfoBean, String cartNum, List<SpecDataBean> categoryList, List<SkuDataBean> skuDataBeanList, OnSelectGoodsSpecDialogListener listener) {
        start = System.currentTimeMillis();
        mActivity = context;
        BottomDialog.build().setCustomView(new OnBindView<BottomDialog>(R.layout.layout_cart_select_goods_spec_dialog) {
            @Override
            public void onBind(BottomDialog baseDialog, View v) {
                RecyclerView rlvSpec = v.findViewById(R.id.rlv_spec);
                RelativeLayout rlAddGoodsCart = v.findViewById(R.id.rl_add_goods_cart);
                RelativeLayout rlJia = v.findViewById(R.id.rl_jia);
                RelativeLayout rlJian = v.findViewById(R.id.rl_jian);
                EditText etNum = v.findViewById(R.id.et_num);

                rivGoodsImg = v.findViewById(R.id.riv_goods_img);
                tvPrice = v.findViewById(R.id.tv_price);
                RelativeLayout rlClose = v.findViewById(R.id.rl_close);
                tvKuCun = v.findViewById(R.id.tv_kucun);
                tvYiXuan = v.findViewById(R.id.tv_yixuan);

                etNum.setText("" + cartNum);
                // Clears any SKU left from an earlier show of this shared instance before the new
                // selection is computed.
                skuDataBean = null;

                if (categoryList != null && !categoryList.isEmpty()) {
                    // Must run before getSelectSkuInfo so that each group with children has
                    // exactly one checked child, which puts one id per such group in the key.
                    initFirstSelect(categoryList);
                    GoodsSpecItemAdapter goodsSpecItemAdapter = new GoodsSpecItemAdapter();

                    rlvSpec.setLayoutManager(new FlowLayoutManager());
                    rlvSpec.setAdapter(goodsSpecItemAdapter);
                    goodsSpecItemAdapter.setList(categoryList);
                    goodsSpecItemAdapter.setClickListener(new GoodsSpecItemAdapter.ClickListener() {
                        @Override
                        public void onClickSpecChild() {
                            // Recomputes from the adapter's current data so the key follows the
                            // checked flags after the tap. A null result leaves the views
                            // unchanged, because refreshDialogUI returns early.
                            skuDataBean = getSelectSkuInfo(goodsSpecItemAdapter.getData(), skuDataBeanList);
                            refreshDialogUI(skuDataBean);
                        }
                    });

                    // Initial lookup with the first child of each group checked; for example,
                    // first children with ids 12 and 30 give the key "12-30".
                    skuDataBean = getSelectSkuInfo(categoryList, skuDataBeanList);
                    refreshDialogUI(skuDataBean);
                } else {
                    // The no-spec branch takes image, price and stock from the goods itself and
                    // shows the selected label with no name.
                    ImageUtils.getPic(goodsInfoBean.getCover(), rivGoodsImg, mActivity, R.mipmap.icon_default_pre_load);
                    tvPrice.setText(goodsInfoBean.getPrice());
                    tvKuCun.setText("库存：" + goodsInfoBean.getStock());
                    tvYiXuan.setText("已选");
                }

                rlAddGoodsCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // An empty quantity shows a toast and returns before dismiss, so the
                            // dialog stays open; any non-empty text goes straight to parseInt.
                            if (etNum.getText().toString().isEmpty()) {
                                ToastUtils.showToast(context, "至少要购买1件");
                                return;
                            }
                            int numInt = Integer.parseInt(etNum.getText().toString());
                            // Sends SKU id "0" when no SKU matched or when the goods has no spec
                            // groups.
                            if (skuDataBean != null) {
                                listener.onClickAddCart(numInt, skuDataBean.getId(), goodsInfoBean);
                            } else {
                                listener.onClickAddCart(numInt, "0", goodsInfoBean);
                            }
                        }
                        // Runs whether or not a listener was supplied.
                        baseDialog.dismiss();
                    }
                });

                rlClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseDialog.dismiss();
                    }
                });

                rlJia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty field counts as 0, so the plus button turns an empty field into
                        // 1.
                        int numInt = etNum.getText().toString().isEmpty() ? 0 : Integer.parseInt(etNum.getText().toString());
                        numInt++;
                        etNum.setText("" + numInt);
                    }
                });
                rlJian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty field counts as 1, so the minus button shows the minimum toast
                        // instead of changing it. This button never takes the value below 1; for
                        // example, 2 becomes 1, and further taps only show the toast.
                        int numInt = etNum.getText().toString().isEmpty() ? 1 : Integer.parseInt(etNum.getText().toString());
                        if (numInt == 1) {
                            ToastUtils.showToast(context, "至少要购买1件");
                            return;
                        }
                        numInt--;
                        etNum.setText("" + numInt);
                    }
                });
            }
        }).setScrollableWhenContentLargeThanVisibleRange(false).setBackgroundColorRes(R.color.color_transparent).show();
    }

    /**
     * With a null SKU the views keep their current content, so a combination with no SKU still
     * shows the last matched one.
     */
    private void refreshDialogUI(SkuDataBean skuDataBean) {
        if (skuDataBean == null) {
            return;
        }
        ImageUtils.getPic(skuDataBean.getPicture(), rivGoodsImg, mActivity, R.mipmap.icon_default_pre_load);
        tvPrice.setText(skuDataBean.getPrice());
        tvKuCun.setText("库存：" + skuDataBean.getStock());
        tvYiXuan.setText("已选：" + skuDataBean.getName());
    }

    /**
     * Joins the ids of the checked spec children with "-" and returns the SKU whose data matches that key.
     */
    private static SkuDataBean getSelectSkuInfo(List<SpecDataBean> categoryList, List<SkuDataBean> skuDataBeanList) {
        if (categoryList == null || categoryList.isEmpty()) {
            return null;
        }
        // Groups are visited in list order and children in child order, so the key follows the
        // spec list. For example, checked ids 5 in the first group and 9 in the second build
        // "5-9-", and the step below trims it to "5-9".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < categoryList.size(); i++) {
            for (int j = 0; j < categoryList.get(i).getChild().size(); j++) {
                if (categoryList.get(i).getChild().get(j).getChecked()) {
                    stringBuffer.append(categoryList.get(i).getChild().get(j).getId()).append("-");
                }
            }
        }
        // Drops the trailing separator that the loop adds after the last id.
        String skuKey = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        // Compares with exact string equality and returns the first match in list order, so the
        // SKU data must use the same id order and "-" separator.
        for (int i = 0; i < skuDataBeanList.size(); i++) {
            if (skuDataBeanList.get(i).getData().equals(skuKey)) {
                return skuDataBeanList.get(i);
            }
        }
        return null;
    }

    /**
     * Clears all selections, then checks the first child of every spec group.
     */
    private static void initFirstSelect(List<SpecDataBean> categoryList) {
        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        // The first pass clears every flag, including any selection left on these same list
        // objects from an earlier show.
        for (int i = 0; i < categoryList.size(); i++) {
            for (int j = 0; j < categoryList.get(i).getChild().size(); j++) {
                categoryList.get(i).getChild().get(j).setChecked(false);
            }
        }
        for (int i = 0; i < categoryList.size(); i++) {
            // A group with null or empty children gets no selection, so it adds no id to the key.
            if (categoryList.get(i).getChild() != null && !categoryList.get(i).getChild().isEmpty()) {
                categoryList.get(i).getChild().get(0).setChecked(true);
            }
        }
    }

    //回调接口
    public interface OnSelectGoodsSpecDialogListener {
        /**
         * Receives the parsed quantity, the matched SKU id or "0", and the goods object passed to
         * showSelectDialog.
         */
        void onClickAddCart(int num, String skuId, GoodsInfoBean goodsInfoBean);
    }
}
