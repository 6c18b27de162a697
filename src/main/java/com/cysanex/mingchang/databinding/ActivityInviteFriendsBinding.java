/*
 * Binds the invite friends layout to typed references for seven required child views: a round
 * photo, an image view, two clickable containers, a top view and two text views. inflate builds
 * R.layout.activity_invite_friends and passes the root to bind, which finds each view by id in
 * order. bind throws on the first absent view, so a built binding never has a null field. The
 * layout root must be a FrameLayout, since bind casts it to one.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class at
   * R.id.civ_photo, or bind throws ClassCastException on the typed assignment.
   */
  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final ImageView ivQCode;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after all seven views were found.
   */
  private ActivityInviteFriendsBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civPhoto, @NonNull ImageView ivQCode, @NonNull RelativeLayout rlSave,
      @NonNull RelativeLayout rlShare, @NonNull View topView, @NonNull TextView tvInviteCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.ivQCode = ivQCode;
    this.rlSave = rlSave;
    this.rlShare = rlShare;
    this.topView = topView;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException, and this
    // happens before bind checks any view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups stop at the first null; id keeps that view's id for the message below.
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.iv_q_code;
      ImageView ivQCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQCode == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass; a non-FrameLayout root throws
      // ClassCastException here.
      return new ActivityInviteFriendsBinding((FrameLayout) rootView, civPhoto, ivQCode, rlSave,
          rlShare, topView, tvInviteCode, tvName);
    }
    // For example, if civ_photo and iv_q_code exist but rl_save does not, id is R.id.rl_save and
    // the message ends with a name of the form package:id/rl_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
