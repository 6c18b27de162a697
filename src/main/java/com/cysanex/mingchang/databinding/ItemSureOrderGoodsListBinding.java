/*
 * Binds the item_sure_order_goods_list layout: a LinearLayout root with an EditText, two
 * ImageViews, a nested LinearLayout, a RoundedImageView and three TextViews. The inflate overloads
 * delegate to bind. bind resolves the eight children in alphabetical order of their IDs and builds
 * the holder, or throws naming the first missing ID.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemSureOrderGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike et_num in the cart item binding, this field is an EditText, so this layout's et_num
   * must be an EditText or subclass or bind throws ClassCastException.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout llOpts;

  /**
   * The view under riv_goods_img must be a RoundedImageView from the roundedimageview library or a
   * subclass of it.
   */
  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuInfo;

  /**
   * Reached only through bind, after every view has been confirmed non-null.
   */
  private ItemSureOrderGoodsListBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivJia, @NonNull ImageView ivJian, @NonNull LinearLayout llOpts,
      @NonNull RoundedImageView rivGoodsImg, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvSkuInfo) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.llOpts = llOpts;
    this.rivGoodsImg = rivGoodsImg;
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
  public static ItemSureOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSureOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // if asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sure_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSureOrderGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, the break leaves id at the failed lookup. For example, if ll_opts is absent after
    // et_num, iv_jia and iv_jian were found, the message names ll_opts and the last four lookups
    // are skipped.
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast instead of the
      // missing-ID exception.
      return new ItemSureOrderGoodsListBinding((LinearLayout) rootView, etNum, ivJia, ivJian,
          llOpts, rivGoodsImg, tvGoodsTitle, tvPrice, tvSkuInfo);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
