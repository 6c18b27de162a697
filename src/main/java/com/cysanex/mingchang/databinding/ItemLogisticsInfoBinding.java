/*
 * Gives typed access to an item from item_logistics_info. It holds two LinearLayouts (llLeft,
 * llRight), two TextViews (tvDesc, tvTime) and two plain views (viewDot, viewLine) under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind, which
 * resolves the six ids in declaration order and throws on the first one missing. bind only reads
 * the tree, so calling it again on an already inflated view returns a new holder over the same
 * views.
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

public final class ItemLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * viewDot and viewLine are typed as View, so bind accepts any widget with those ids. Without a
   * cast, callers get only View methods.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewLine;

  private ItemLogisticsInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull View viewDot, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six lookups succeeded, so every view passed here is non-null, matching the @NonNull
      // fields. The root must still be a LinearLayout for the cast to hold.
      return new ItemLogisticsInfoBinding((LinearLayout) rootView, llLeft, llRight, tvDesc, tvTime,
          viewDot, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
