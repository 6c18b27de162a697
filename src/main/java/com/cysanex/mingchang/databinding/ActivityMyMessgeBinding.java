/*
 * Binds the activity_my_messge layout. inflate builds the view tree from that layout resource and
 * passes its root to bind. bind looks up twelve child views by id and, only when all of them are
 * found, wraps them with the root in a holder whose fields never change. Callers reach the views
 * through the public final fields and reach the root through getRoot. The only constructor is
 * private, so bind is the sole way to create an instance. A layout that lacks any listed id
 * therefore fails once, inside bind, and never later when a field is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysanex.mingchang.R;

public final class ActivityMyMessgeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is the same object that
   * was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llOrderMsg;

  @NonNull
  public final LinearLayout llPlatMsg;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvOrderLastMsg;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPlatLastMsg;

  @NonNull
  public final TextView tvPlatTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has returned a view. Each field therefore
   * holds a real view for the whole life of the binding.
   */
  private ActivityMyMessgeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llOrderMsg,
      @NonNull LinearLayout llPlatMsg, @NonNull SmartRefreshLayout stfLayout,
      @NonNull ImageView tvEmpty, @NonNull TextView tvOrderLastMsg, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvPlatLastMsg, @NonNull TextView tvPlatTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llOrderMsg = llOrderMsg;
    this.llPlatMsg = llPlatMsg;
    this.stfLayout = stfLayout;
    this.tvEmpty = tvEmpty;
    this.tvOrderLastMsg = tvOrderLastMsg;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPlatLastMsg = tvPlatLastMsg;
    this.tvPlatTitle = tvPlatTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is not attached,
   * so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMyMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left false. Inflating with true would return the parent instead of the layout's root, and
    // bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_my_messge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in a fixed order and the first absent one stops the search. For example, if both
   * ll_content and tv_time are missing, the error names ll_content.
   */
  @NonNull
  public static ActivityMyMessgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_order_msg;
      LinearLayout llOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMsg == null) {
        break missingId;
      }

      id = R.id.ll_plat_msg;
      LinearLayout llPlatMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPlatMsg == null) {
        break missingId;
      }

      id = R.id.stfLayout;
      SmartRefreshLayout stfLayout = ViewBindings.findChildViewById(rootView, id);
      if (stfLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_order_last_msg;
      TextView tvOrderLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_plat_last_msg;
      TextView tvPlatLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_plat_title;
      TextView tvPlatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. A root of any other type throws
      // ClassCastException here, even when every child was found.
      return new ActivityMyMessgeBinding((LinearLayout) rootView, llContent, llEmpty, llOrderMsg,
          llPlatMsg, stfLayout, tvEmpty, tvOrderLastMsg, tvOrderTime, tvOrderTitle, tvPlatLastMsg,
          tvPlatTitle, tvTime);
    }
    // Reached only through a break, with id still holding the first missing view. getResourceName
    // turns that integer into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
