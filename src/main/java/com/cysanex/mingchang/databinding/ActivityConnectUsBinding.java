/*
 * Gives typed access to the two required text views of the activity_connect_us layout. It builds
 * them either by inflating that layout or by binding an existing root, and throws a
 * NullPointerException naming the first id not found.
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

public final class ActivityConnectUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvCustomerWechat;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityConnectUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomerPhone, @NonNull TextView tvCustomerWechat) {
    this.rootView = rootView;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerWechat = tvCustomerWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_connect_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectUsBinding bind(@NonNull View rootView) {
    int id;
    // tv_customer_phone is looked up before tv_customer_wechat; the first null breaks out with id
    // still holding that view's id.
    missingId: {
      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_customer_wechat;
      TextView tvCustomerWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerWechat == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast assumes the root is a LinearLayout.
      return new ActivityConnectUsBinding((LinearLayout) rootView, tvCustomerPhone,
          tvCustomerWechat);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
