/*
 * Gives typed access to the views of the activity_logistics_info_list layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds six child
 * views by id in a fixed order and creates the binding only when every one is found. The root and
 * children are then held in final fields, so a binding keeps referring to the same views of one
 * tree.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityLogisticsInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rlvLogisticsInfo;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNum;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so instances come only from bind, which passes views it has already found to be
   * non-null.
   */
  private ActivityLogisticsInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RecyclerView rlvLogisticsInfo,
      @NonNull TextView tvLogisticsName, @NonNull TextView tvLogisticsNum,
      @NonNull TextView tvOrderSn, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlvLogisticsInfo = rlvLogisticsInfo;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNum = tvLogisticsNum;
    this.tvOrderSn = tvOrderSn;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no container supplies LayoutParams for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root itself. Attaching is
    // done by hand below, while a given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_logistics_info_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInfoListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order and id keeps the last id tried. If iv_logo and rlv_logistics_info
    // are found but tv_logistics_name is not, the break leaves id set to R.id.tv_logistics_name
    // for the message below.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlv_logistics_info;
      RecyclerView rlvLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlvLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_num;
      TextView tvLogisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ActivityLogisticsInfoListBinding((LinearLayout) rootView, ivLogo, rlvLogisticsInfo,
          tvLogisticsName, tvLogisticsNum, tvOrderSn, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
