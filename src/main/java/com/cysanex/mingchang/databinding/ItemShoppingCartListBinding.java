/*
 * Binds the item_shopping_cart_list layout: a LinearLayout root with twelve required children.
 * They are a CardView, a RoundedImageView, four ImageViews, a RelativeLayout, a nested
 * LinearLayout and four TextViews. Both inflate overloads end in bind, which resolves the children
 * one at a time in a fixed order and passes them to the private constructor in that same order.
 * Any absent ID aborts the whole bind with an exception naming it, so a holder always carries
 * every view.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSelectSpec;

  /**
   * Typed as TextView, so any TextView subclass with ID et_num satisfies bind. Only TextView
   * methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView etNum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llOpts;

  /**
   * RoundedImageView comes from the roundedimageview library, so the view with ID riv_goods_img
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuInfo;

  /**
   * Called only from bind. It stores the already-resolved views without further checks and relies
   * on bind to have rejected any null.
   */
  private ItemShoppingCartListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSelectSpec, @NonNull TextView etNum, @NonNull ImageView ivDelete,
      @NonNull ImageView ivJia, @NonNull ImageView ivJian, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llOpts, @NonNull RoundedImageView rivGoodsImg,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvSkuInfo) {
    this.rootView = rootView;
    this.cvSelectSpec = cvSelectSpec;
    this.etNum = etNum;
    this.ivDelete = ivDelete;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.ivSelect = ivSelect;
    this.llOpts = llOpts;
    this.rivGoodsImg = rivGoodsImg;
    this.rlSelect = rlSelect;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvSkuInfo = tvSkuInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping the return value the layout root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a miss reports the right name. With twelve lookups,
    // a miss at cv_select_spec skips the other eleven, and a miss at tv_sku_info comes only after
    // all eleven others were found.
    missingId: {
      id = R.id.cv_select_spec;
      // findChildViewById returns the view as whatever type the variable declares. A view of the
      // wrong type under this ID fails with ClassCastException at the assignment, not with the
      // missing-ID message.
      CardView cvSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectSpec == null) {
        break missingId;
      }

      id = R.id.et_num;
      TextView etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_opts;
      LinearLayout llOpts = ViewBindings.findChildViewById(rootView, id);
      if (llOpts == null) {
        break missingId;
      }

      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ItemShoppingCartListBinding((LinearLayout) rootView, cvSelectSpec, etNum, ivDelete,
          ivJia, ivJian, ivSelect, llOpts, rivGoodsImg, rlSelect, tvGoodsTitle, tvPrice, tvSkuInfo);
    }
    // getResourceName expands the int ID into its package:type/entry name, so the message reads
    // like a layout reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
