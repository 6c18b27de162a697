/*
 * Holds typed references to six child views of the activity_with_draw_money layout, including an
 * EditText, and to its LinearLayout root. Inflation creates the tree, and bind checks et_money,
 * ll_bind_card, rl_submit, tv_all_money, tv_bank_name and tv_bind_status in order. The private
 * constructor stores the views it found. A missing id ends binding with an exception that names
 * it.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityWithDrawMoneyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout llBindCard;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBindStatus;

  private ActivityWithDrawMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull LinearLayout llBindCard, @NonNull RelativeLayout rlSubmit,
      @NonNull TextView tvAllMoney, @NonNull TextView tvBankName, @NonNull TextView tvBindStatus) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.llBindCard = llBindCard;
    this.rlSubmit = rlSubmit;
    this.tvAllMoney = tvAllMoney;
    this.tvBankName = tvBankName;
    this.tvBindStatus = tvBindStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_with_draw_money, parent, false);
    // Requires parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This order fixes which id is reported: with et_money and tv_bank_name both missing, the
      // exception names et_money.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_bind_card;
      LinearLayout llBindCard = ViewBindings.findChildViewById(rootView, id);
      if (llBindCard == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast can still throw
      // ClassCastException.
      return new ActivityWithDrawMoneyBinding((LinearLayout) rootView, etMoney, llBindCard,
          rlSubmit, tvAllMoney, tvBankName, tvBindStatus);
    }
    // id is the one whose lookup returned null; getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
