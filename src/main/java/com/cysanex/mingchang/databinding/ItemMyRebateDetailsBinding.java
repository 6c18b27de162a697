/*
 * Turns the item_my_rebate_details layout into one object with six final TextView fields under a
 * LinearLayout root. inflate inflates the layout and passes the result to bind; a caller that
 * already has the root can call bind directly. bind looks up all six views in a fixed order and
 * creates the object only when every one is present. If one is missing, it throws a
 * NullPointerException that names the first missing id.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ItemMyRebateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJiesuanStatus;

  @NonNull
  public final TextView tvOrderEarnMoney;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is its only caller, passing the six TextViews in lookup order after each was
   * found.
   */
  private ItemMyRebateDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvJiesuanStatus, @NonNull TextView tvOrderEarnMoney,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderSn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvJiesuanStatus = tvJiesuanStatus;
    this.tvOrderEarnMoney = tvOrderEarnMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderSn = tvOrderSn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRebateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout_* attributes and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRebateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root without attaching it.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_rebate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRebateDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Lookups go tv_desc, tv_jiesuan_status, tv_order_earn_money, tv_order_money, tv_order_sn,
      // tv_time; with tv_jiesuan_status and tv_time both absent, the message names
      // tv_jiesuan_status.
      id = R.id.tv_jiesuan_status;
      TextView tvJiesuanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuanStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_earn_money;
      TextView tvOrderEarnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEarnMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all six views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ItemMyRebateDetailsBinding((LinearLayout) rootView, tvDesc, tvJiesuanStatus,
          tvOrderEarnMoney, tvOrderMoney, tvOrderSn, tvTime);
    }
    // id is the one set just before the failing lookup; getResourceName turns it into
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
