/*
 * Gives typed access to the views of the message_top_content layout: four LinearLayout rows and
 * one TextView. inflate creates the layout and passes its root to bind. bind can also be used on
 * an existing tree. bind looks up the five ids in order, constructs the object only when all
 * exist, and otherwise throws with the first missing id's name.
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

public final class MessageTopContentBinding implements ViewBinding {
  /**
   * Root of the layout and getRoot's result; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These five views are assigned once by the constructor and are never null once the object
   * exists.
   */
  @NonNull
  public final LinearLayout llCommentMsg;

  @NonNull
  public final LinearLayout llOrderMsg;

  @NonNull
  public final LinearLayout llPlatNotice;

  @NonNull
  public final LinearLayout llSysMsg;

  @NonNull
  public final TextView tvTime;

  private MessageTopContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommentMsg, @NonNull LinearLayout llOrderMsg,
      @NonNull LinearLayout llPlatNotice, @NonNull LinearLayout llSysMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCommentMsg = llCommentMsg;
    this.llOrderMsg = llOrderMsg;
    this.llPlatNotice = llPlatNotice;
    this.llSysMsg = llSysMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs.
    // addView then attaches it when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.message_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first view
    // not found; for example, a missing ll_order_msg stops the search there.
    missingId: {
      id = R.id.ll_comment_msg;
      LinearLayout llCommentMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCommentMsg == null) {
        break missingId;
      }

      id = R.id.ll_order_msg;
      LinearLayout llOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMsg == null) {
        break missingId;
      }

      id = R.id.ll_plat_notice;
      LinearLayout llPlatNotice = ViewBindings.findChildViewById(rootView, id);
      if (llPlatNotice == null) {
        break missingId;
      }

      id = R.id.ll_sys_msg;
      LinearLayout llSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSysMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, and casts the root to LinearLayout.
      return new MessageTopContentBinding((LinearLayout) rootView, llCommentMsg, llOrderMsg,
          llPlatNotice, llSysMsg, tvTime);
    }
    // Turns the numeric id into its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
