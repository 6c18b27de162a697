/*
 * Gives typed access to the views of the activity_meet_order_pay_result layout: an ImageView, a
 * LinearLayout, six TextViews and a plain View. Both inflate overloads produce the view tree and
 * call bind on its root. bind looks up the nine children by id in declaration order and returns a
 * binding only when all nine exist; otherwise it throws, naming the first missing id.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityMeetOrderPayResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final TextView tvOderNum;

  @NonNull
  public final TextView tvOderTime;

  @NonNull
  public final TextView tvOderType;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final View viewTop;

  private ActivityMeetOrderPayResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout llContentBg,
      @NonNull TextView tvOderNum, @NonNull TextView tvOderTime, @NonNull TextView tvOderType,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvPayResult, @NonNull TextView tvPayTips,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.llContentBg = llContentBg;
    this.tvOderNum = tvOderNum;
    this.tvOderTime = tvOderTime;
    this.tvOderType = tvOderType;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPayResult = tvPayResult;
    this.tvPayTips = tvPayTips;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetOrderPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetOrderPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. Passing
    // parent still lets the inflater build LayoutParams that fit that container.
    View root = inflater.inflate(R.layout.activity_meet_order_pay_result, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when the caller asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetOrderPayResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Checks go from iv_order_status to view_top. If the first seven views exist but tv_pay_tips
    // does not, the eighth check breaks with id equal to R.id.tv_pay_tips, and view_top is never
    // looked up.
    missingId: {
      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = ViewBindings.findChildViewById(rootView, id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.tv_oder_num;
      TextView tvOderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOderNum == null) {
        break missingId;
      }

      id = R.id.tv_oder_time;
      TextView tvOderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOderTime == null) {
        break missingId;
      }

      id = R.id.tv_oder_type;
      TextView tvOderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOderType == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.view_top;
      // view_top is bound as a plain View, so a widget of any type with that id passes this check.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMeetOrderPayResultBinding((FrameLayout) rootView, ivOrderStatus,
          llContentBg, tvOderNum, tvOderTime, tvOderType, tvOrderMoney, tvPayResult, tvPayTips,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
