/*
 * Binds the goods details layout to typed view references so callers need no id lookups of their
 * own. Either inflate method builds the tree from R.layout.activity_goods_details and passes its
 * root to bind. bind looks up each of the 22 required child views by id and hands them, with the
 * root, to the private constructor. Every reference is final and set once, so a binding holds all
 * its views or is never built: bind throws as soon as one id is absent. The layout root must be a
 * FrameLayout, because bind casts it to one.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.LollipopFixedWebView;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvYouhui;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectFreight;

  @NonNull
  public final LinearLayout llSelectSpace;

  @NonNull
  public final RelativeLayout rlAddGoodsCart;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlCollectStatus;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlRightNow;

  @NonNull
  public final RelativeLayout rlytBanner;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvYouhuiTips;

  /**
   * findChildViewById returns a generic type, so the assignment in bind casts it. A view of
   * another class at R.id.wvIntroduce fails there with a ClassCastException, not at the null
   * check.
   */
  @NonNull
  public final LollipopFixedWebView wvIntroduce;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityGoodsDetailsBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull CardView cvYouhui, @NonNull ImageView ivCollectStatus,
      @NonNull LinearLayout llSelectAddress, @NonNull LinearLayout llSelectFreight,
      @NonNull LinearLayout llSelectSpace, @NonNull RelativeLayout rlAddGoodsCart,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlCollectStatus, @NonNull RelativeLayout rlKefu,
      @NonNull RelativeLayout rlRightNow, @NonNull RelativeLayout rlytBanner, @NonNull View topView,
      @NonNull TextView tvAddress, @NonNull TextView tvCollectStatus, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice, @NonNull TextView tvSaleCount,
      @NonNull TextView tvYouhuiTips, @NonNull LollipopFixedWebView wvIntroduce) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvYouhui = cvYouhui;
    this.ivCollectStatus = ivCollectStatus;
    this.llSelectAddress = llSelectAddress;
    this.llSelectFreight = llSelectFreight;
    this.llSelectSpace = llSelectSpace;
    this.rlAddGoodsCart = rlAddGoodsCart;
    this.rlBack = rlBack;
    this.rlCollect = rlCollect;
    this.rlCollectStatus = rlCollectStatus;
    this.rlKefu = rlKefu;
    this.rlRightNow = rlRightNow;
    this.rlytBanner = rlytBanner;
    this.topView = topView;
    this.tvAddress = tvAddress;
    this.tvCollectStatus = tvCollectStatus;
    this.tvFreight = tvFreight;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvSaleCount = tvSaleCount;
    this.tvYouhuiTips = tvYouhuiTips;
    this.wvIntroduce = wvIntroduce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent supplies layout params and the root is attached
    // nowhere, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when a parent is given lets the parent supply layout params while
    // the root stays detached. bind then receives the layout root itself, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its search, so on a break id holds exactly the view that was not
    // found. No view after that one is searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_youhui;
      CardView cvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (cvYouhui == null) {
        break missingId;
      }

      id = R.id.iv_collect_status;
      ImageView ivCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_freight;
      LinearLayout llSelectFreight = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFreight == null) {
        break missingId;
      }

      id = R.id.ll_select_space;
      LinearLayout llSelectSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSpace == null) {
        break missingId;
      }

      id = R.id.rl_add_goods_cart;
      RelativeLayout rlAddGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (rlAddGoodsCart == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_collect_status;
      RelativeLayout rlCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectStatus == null) {
        break missingId;
      }

      id = R.id.rl_kefu;
      RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rl_right_now;
      RelativeLayout rlRightNow = ViewBindings.findChildViewById(rootView, id);
      if (rlRightNow == null) {
        break missingId;
      }

      id = R.id.rlytBanner;
      RelativeLayout rlytBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlytBanner == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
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

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_youhui_tips;
      TextView tvYouhuiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiTips == null) {
        break missingId;
      }

      id = R.id.wvIntroduce;
      LollipopFixedWebView wvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (wvIntroduce == null) {
        break missingId;
      }

      // The cast is only reached after all 22 children are found. A root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityGoodsDetailsBinding((FrameLayout) rootView, banner, cvYouhui,
          ivCollectStatus, llSelectAddress, llSelectFreight, llSelectSpace, rlAddGoodsCart, rlBack,
          rlCollect, rlCollectStatus, rlKefu, rlRightNow, rlytBanner, topView, tvAddress,
          tvCollectStatus, tvFreight, tvGoodsTitle, tvPrice, tvSaleCount, tvYouhuiTips, wvIntroduce);
    }
    // For example, if banner and cv_youhui are found but iv_collect_status is not, id is
    // R.id.iv_collect_status. getResourceName then returns a package:type/entry name ending in
    // id/iv_collect_status, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id therefore fails when the binding is created, not later when
    // a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
