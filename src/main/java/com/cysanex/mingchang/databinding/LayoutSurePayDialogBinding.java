/*
 * Holds direct references to the views of the layout_sure_pay_dialog layout, so callers can reach
 * its check boxes, rows and text views without repeated lookups. The inflate methods inflate the
 * layout and pass its root to bind; bind can also be called on a view tree the caller already
 * holds. bind resolves every id in a fixed order. It then either builds the object with all views
 * present or throws, naming the first id it could not find. The object holds no other state, and
 * its fields never change after construction.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class LayoutSurePayDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor from its lookup in bind. Because bind
   * throws before constructing when any id is missing, none of them is null on a built instance.
   */
  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWeiXin;

  @NonNull
  public final CheckBox cbYuE;

  @NonNull
  public final ImageView ivChangeMix;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBalanceSwitch;

  @NonNull
  public final LinearLayout llCoupun;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final RelativeLayout rlChangeMixPay;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final TextView tvCoupun;

  @NonNull
  public final TextView tvJianMoney;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvYuE;

  /**
   * Private, so bind is the only way to build an instance; this keeps the rule that all sixteen
   * views were found. Arguments arrive in the same order as the fields.
   */
  private LayoutSurePayDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAliPay,
      @NonNull CheckBox cbWeiXin, @NonNull CheckBox cbYuE, @NonNull ImageView ivChangeMix,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBalanceSwitch, @NonNull LinearLayout llCoupun,
      @NonNull LinearLayout llWechatPay, @NonNull RelativeLayout rlChangeMixPay,
      @NonNull RelativeLayout rlSure, @NonNull TextView tvCoupun, @NonNull TextView tvJianMoney,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvPayMoney, @NonNull TextView tvYuE) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbWeiXin = cbWeiXin;
    this.cbYuE = cbYuE;
    this.ivChangeMix = ivChangeMix;
    this.llAliPay = llAliPay;
    this.llBalance = llBalance;
    this.llBalanceSwitch = llBalanceSwitch;
    this.llCoupun = llCoupun;
    this.llWechatPay = llWechatPay;
    this.rlChangeMixPay = rlChangeMixPay;
    this.rlSure = rlSure;
    this.tvCoupun = tvCoupun;
    this.tvJianMoney = tvJianMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvYuE = tvYuE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static LayoutSurePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the new root, and bind needs the layout's own root. Passing parent
    // still lets its LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.layout_sure_pay_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurePayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view for the code after the block to report. The order is fixed: if both cb_wei_xin
    // and tv_yu_e are absent, only cb_wei_xin is reported.
    missingId: {
      id = R.id.cb_ali_pay;
      CheckBox cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_wei_xin;
      CheckBox cbWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (cbWeiXin == null) {
        break missingId;
      }

      id = R.id.cb_yu_e;
      CheckBox cbYuE = ViewBindings.findChildViewById(rootView, id);
      if (cbYuE == null) {
        break missingId;
      }

      id = R.id.iv_change_mix;
      ImageView ivChangeMix = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMix == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_balance_switch;
      LinearLayout llBalanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceSwitch == null) {
        break missingId;
      }

      id = R.id.ll_coupun;
      LinearLayout llCoupun = ViewBindings.findChildViewById(rootView, id);
      if (llCoupun == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.rl_change_mix_pay;
      RelativeLayout rlChangeMixPay = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeMixPay == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.tv_coupun;
      TextView tvCoupun = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupun == null) {
        break missingId;
      }

      id = R.id.tv_jian_money;
      TextView tvJianMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJianMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_yu_e;
      TextView tvYuE = ViewBindings.findChildViewById(rootView, id);
      if (tvYuE == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutSurePayDialogBinding((LinearLayout) rootView, cbAliPay, cbWeiXin, cbYuE,
          ivChangeMix, llAliPay, llBalance, llBalanceSwitch, llCoupun, llWechatPay, rlChangeMixPay,
          rlSure, tvCoupun, tvJianMoney, tvOrderMoney, tvPayMoney, tvYuE);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/cb_ali_pay when the first lookup failed. The message therefore points at
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
