/*
 * Binds the fragment_message_list layout to public final fields: a LinearLayout root holding a
 * FrameLayout container, four LinearLayout rows, a plain top_view and a time TextView. inflate
 * creates the tree detached and calls bind, optionally adding the root to a parent in between;
 * bind can also be called on an existing tree. bind walks the seven IDs in order and, at the first
 * missing one, throws NullPointerException with that resource's name. As a result, no instance is
 * ever built with a null field.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class FragmentMessageListBinding implements ViewBinding {
  /**
   * The LinearLayout root, obtained by casting the view handed to bind; a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout conversationContainer;

  @NonNull
  public final LinearLayout llCommentMsg;

  @NonNull
  public final LinearLayout llOrderMsg;

  @NonNull
  public final LinearLayout llPlatNotice;

  @NonNull
  public final LinearLayout llSysMsg;

  /**
   * Plain View, because bind looks it up without a narrower type.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private FragmentMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout conversationContainer, @NonNull LinearLayout llCommentMsg,
      @NonNull LinearLayout llOrderMsg, @NonNull LinearLayout llPlatNotice,
      @NonNull LinearLayout llSysMsg, @NonNull View topView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.conversationContainer = conversationContainer;
    this.llCommentMsg = llCommentMsg;
    this.llOrderMsg = llOrderMsg;
    this.llPlatNotice = llPlatNotice;
    this.llSysMsg = llSysMsg;
    this.topView = topView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and jumps to the throw, with id holding the
    // ID last looked up.
    missingId: {
      id = R.id.conversation_container;
      FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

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

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentMessageListBinding((LinearLayout) rootView, conversationContainer,
          llCommentMsg, llOrderMsg, llPlatNotice, llSysMsg, topView, tvTime);
    }
    // For instance, a layout that lacks ll_plat_notice stops the walk right after ll_order_msg,
    // and the message ends with id/ll_plat_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
