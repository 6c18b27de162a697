/*
 * Binds the share dialog layout, a FrameLayout root with three RelativeLayout children held in
 * rlClose, rlWechat and rlWechatFriend. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the three ids in that order and only then calls the private
 * constructor. If an id is missing, bind throws a NullPointerException that names it.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class LayoutCommonShareDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWechatFriend;

  private LayoutCommonShareDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlWechat,
      @NonNull RelativeLayout rlWechatFriend) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.rlWechat = rlWechat;
    this.rlWechatFriend = rlWechatFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes produce no LayoutParams here. The
    // caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root itself. Attaching, when
    // asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonShareDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported below.
    int id;
    // id is set before each lookup, so a break leaves it at the child that was missing. If both
    // rl_wechat and rl_wechat_friend are absent, only rl_wechat is reported.
    missingId: {
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rl_wechat_friend;
      RelativeLayout rlWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatFriend == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException here.
      return new LayoutCommonShareDialogBinding((FrameLayout) rootView, rlClose, rlWechat,
          rlWechatFriend);
    }
    // getResourceName turns the failed id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
