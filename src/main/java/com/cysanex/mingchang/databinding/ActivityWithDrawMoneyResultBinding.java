/*
 * Holds typed references to the LinearLayout root and three TextViews of the
 * activity_with_draw_money_result layout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order, then either returns a new binding or
 * throws, naming the first id it could not find. Instances come only from bind, so every field is
 * set once and is never null.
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

public final class ActivityWithDrawMoneyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvWithDrawMoney;

  @NonNull
  public final TextView tvWithDrawType;

  private ActivityWithDrawMoneyResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomerPhone, @NonNull TextView tvWithDrawMoney,
      @NonNull TextView tvWithDrawType) {
    this.rootView = rootView;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvWithDrawMoney = tvWithDrawMoney;
    this.tvWithDrawType = tvWithDrawType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; false keeps the root detached,
    // and attaching is done below. With attachToParent true, parent must not be null, or the
    // addView call throws.
    View root = inflater.inflate(R.layout.activity_with_draw_money_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawMoneyResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_customer_phone;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no descendant carries the id.
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_money;
      TextView tvWithDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_type;
      TextView tvWithDrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawType == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithDrawMoneyResultBinding((LinearLayout) rootView, tvCustomerPhone,
          tvWithDrawMoney, tvWithDrawType);
    }
    // Reached only through a break, so id still holds the first failed lookup. If
    // tv_with_draw_money and tv_with_draw_type are both missing, the message names
    // tv_with_draw_money, because the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
