/*
 * Binds the layout_select_goods_spec_dialog layout, whose root is a FrameLayout, and exposes
 * thirteen child views: a goods image, a price text, a spec list, a number input, containers for
 * closing, adding to the cart and rlRightNow, plus ivJia, ivJian, rlJia, rlJian, tvKucun and
 * tvYixuan. inflate builds the view tree and forwards it to bind, which can also be called
 * directly on a tree inflated elsewhere. bind resolves all thirteen ids in a fixed order, stops at
 * the first miss with an exception, and otherwise builds the binding with every field set.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class LayoutSelectGoodsSpecDialogBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * etNum is an EditText, so its text can be typed by the user as well as set in code; this class
   * does not read or check that text.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final RelativeLayout rlAddGoodsCart;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlJia;

  @NonNull
  public final RelativeLayout rlJian;

  @NonNull
  public final RelativeLayout rlRightNow;

  /**
   * This class attaches no adapter to the spec list, so it shows no items until one is set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView rlvSpec;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYixuan;

  private LayoutSelectGoodsSpecDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etNum, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull RoundedImageView rivGoodsImg, @NonNull RelativeLayout rlAddGoodsCart,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlJia, @NonNull RelativeLayout rlJian,
      @NonNull RelativeLayout rlRightNow, @NonNull RecyclerView rlvSpec, @NonNull TextView tvKucun,
      @NonNull TextView tvPrice, @NonNull TextView tvYixuan) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.rivGoodsImg = rivGoodsImg;
    this.rlAddGoodsCart = rlAddGoodsCart;
    this.rlClose = rlClose;
    this.rlJia = rlJia;
    this.rlJian = rlJian;
    this.rlRightNow = rlRightNow;
    this.rlvSpec = rlvSpec;
    this.tvKucun = tvKucun;
    this.tvPrice = tvPrice;
    this.tvYixuan = tvYixuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectGoodsSpecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectGoodsSpecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the root is added to it below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_goods_spec_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectGoodsSpecDialogBinding bind(@NonNull View rootView) {
    int id;
    // If rl_jian is the first id with no view, the block exits after seven successful lookups with
    // id equal to R.id.rl_jian, and the message names rl_jian; the later five are never looked up.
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

      id = R.id.riv_goods_img;
      // The generic lookup casts to RoundedImageView, so the view under riv_goods_img must be of
      // that class or this line throws ClassCastException.
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rl_add_goods_cart;
      RelativeLayout rlAddGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (rlAddGoodsCart == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_jia;
      RelativeLayout rlJia = ViewBindings.findChildViewById(rootView, id);
      if (rlJia == null) {
        break missingId;
      }

      id = R.id.rl_jian;
      RelativeLayout rlJian = ViewBindings.findChildViewById(rootView, id);
      if (rlJian == null) {
        break missingId;
      }

      id = R.id.rl_right_now;
      RelativeLayout rlRightNow = ViewBindings.findChildViewById(rootView, id);
      if (rlRightNow == null) {
        break missingId;
      }

      id = R.id.rlv_spec;
      RecyclerView rlvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rlvSpec == null) {
        break missingId;
      }

      id = R.id.tv_kucun;
      TextView tvKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_yixuan;
      TextView tvYixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYixuan == null) {
        break missingId;
      }

      // Here the cast is to FrameLayout; a layout whose root is any other type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutSelectGoodsSpecDialogBinding((FrameLayout) rootView, etNum, ivJia, ivJian,
          rivGoodsImg, rlAddGoodsCart, rlClose, rlJia, rlJian, rlRightNow, rlvSpec, tvKucun, tvPrice,
          tvYixuan);
    }
    // getResourceName maps the numeric id back to its package-qualified resource name, so the
    // message shows the id as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
