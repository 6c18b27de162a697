/*
 * Binds the activity_forget_pwd layout under a LinearLayout root to nine child views: the
 * EditTexts etPhone, etPwd and etVCode, the ImageView ivEye, the RelativeLayouts rlBack,
 * rlGetVCode and rlSubmit, a plain View topView and the TextView tvGetVCode. inflate creates the
 * view tree and calls bind. bind finds each child by id in that order and throws naming the first
 * one absent. Only a full set reaches the private constructor, so every field holds a view.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVCode;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlGetVCode;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * Typed as plain View, so a child of any widget class with the top_view id satisfies bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGetVCode;

  /**
   * Stores references only and checks nothing, relying on bind to pass non-null views.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull EditText etVCode, @NonNull ImageView ivEye,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlGetVCode,
      @NonNull RelativeLayout rlSubmit, @NonNull View topView, @NonNull TextView tvGetVCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVCode = etVCode;
    this.ivEye = ivEye;
    this.rlBack = rlBack;
    this.rlGetVCode = rlGetVCode;
    this.rlSubmit = rlSubmit;
    this.topView = topView;
    this.tvGetVCode = tvGetVCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params; with attachToRoot false the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in field order; if iv_eye were missing, etPhone, etPwd and etVCode would
   * already be found and id would hold R.id.iv_eye when the block is left.
   */
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_v_code;
      EditText etVCode = ViewBindings.findChildViewById(rootView, id);
      if (etVCode == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_get_v_code;
      RelativeLayout rlGetVCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGetVCode == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Because the target type is View, this lookup fails only when no child with top_view
      // exists, never on a type mismatch.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_get_v_code;
      TextView tvGetVCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVCode == null) {
        break missingId;
      }

      // The root cast is the last check and throws ClassCastException for a root that is not a
      // LinearLayout.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etPhone, etPwd, etVCode, ivEye,
          rlBack, rlGetVCode, rlSubmit, topView, tvGetVCode);
    }
    // Only the first missing id is reported; views after the break are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
