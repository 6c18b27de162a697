/*
 * Gives typed access to the activity_now_pay layout: two ImageViews, two LinearLayouts, a
 * RelativeLayout and two TextViews under a LinearLayout root. Either inflate overload creates the
 * tree and forwards it to bind. bind resolves all seven children by id in one pass and stores them
 * in final fields. Because bind fails on the first missing id, a returned binding always holds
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityNowPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAliPaySelect;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTime;

  private ActivityNowPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAliPaySelect,
      @NonNull ImageView ivWechatSelect, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llWechatPay, @NonNull RelativeLayout rlSure,
      @NonNull TextView tvPayMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAliPaySelect = ivAliPaySelect;
    this.ivWechatSelect = ivWechatSelect;
    this.llAliPay = llAliPay;
    this.llWechatPay = llWechatPay;
    this.rlSure = rlSure;
    this.tvPayMoney = tvPayMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNowPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNowPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. addView below does the attaching, so
    // it needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_now_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNowPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_ali_pay_select, iv_wechat_select, ll_ali_pay, ll_wechat_pay,
    // rl_sure, tv_pay_money, tv_time. id is updated before each one, so a break leaves the first
    // missing id for the error message. For example, a layout lacking both rl_sure and tv_time
    // reports rl_sure.
    missingId: {
      id = R.id.iv_ali_pay_select;
      ImageView ivAliPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPaySelect == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      ImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNowPayBinding((LinearLayout) rootView, ivAliPaySelect, ivWechatSelect,
          llAliPay, llWechatPay, rlSure, tvPayMoney, tvTime);
    }
    // getResourceName gives the full package:type/name form, so the message names the missing view
    // by its layout id rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
