/*
 * Holds typed references to the views of the activity_pay_result layout, so callers skip repeated
 * lookups. Either inflate overload builds that layout and passes the new tree to bind. Bind looks
 * up five required views by ID and builds the holder, or throws naming the first ID it cannot
 * find. getRoot returns the LinearLayout at the top of the tree, and every other field points at a
 * view beneath it.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBackHome;

  @NonNull
  public final RelativeLayout rlQueryOrder;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBackHome, @NonNull RelativeLayout rlQueryOrder,
      @NonNull TextView tvPayResult, @NonNull TextView tvPayTime, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.rlBackHome = rlBackHome;
    this.rlQueryOrder = rlQueryOrder;
    this.tvPayResult = tvPayResult;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's own layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated view itself comes back. A non-null
    // parent still lets the inflater build matching layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break it names the view that was not found.
    // When several views are missing, the order of the checks decides which one is reported.
    int id;
    missingId: {
      id = R.id.rl_back_home;
      RelativeLayout rlBackHome = ViewBindings.findChildViewById(rootView, id);
      if (rlBackHome == null) {
        break missingId;
      }

      id = R.id.rl_query_order;
      RelativeLayout rlQueryOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPayResultBinding((LinearLayout) rootView, rlBackHome, rlQueryOrder,
          tvPayResult, tvPayTime, tvPayType);
    }
    // For example, if rl_query_order is absent, id still holds R.id.rl_query_order here, and the
    // message ends with its full resource name, of the form package:id/rl_query_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
