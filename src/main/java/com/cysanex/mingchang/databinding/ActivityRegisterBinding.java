/*
 * Binds the registration layout's fourteen required child views to final fields. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates
 * R.layout.activity_register, optionally adds the root to the parent, and passes it to bind. bind
 * checks each view in a fixed order and builds the binding only if all are found; otherwise it
 * throws a NullPointerException naming the first absent ID. The result cannot be changed after
 * construction, and getRoot returns the LinearLayout at the top of the tree.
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

/**
 * 注册界面
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as an ImageView, so it exposes no checked state of its own; any agree/disagree state has
   * to be tracked outside this binding.
   */
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVCode;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlGetVCode;

  @NonNull
  public final RelativeLayout rlRegister;

  /**
   * Typed only as View, so widget-specific methods need a cast; bind accepts any view class
   * carrying this ID.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvGetVCode;

  @NonNull
  public final TextView tvPrivateProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbAgree,
      @NonNull EditText etInviteCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull EditText etVCode, @NonNull ImageView ivEye, @NonNull LinearLayout llLogin,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlGetVCode,
      @NonNull RelativeLayout rlRegister, @NonNull View topView, @NonNull TextView tvGetVCode,
      @NonNull TextView tvPrivateProtocol, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVCode = etVCode;
    this.ivEye = ivEye;
    this.llLogin = llLogin;
    this.rlBack = rlBack;
    this.rlGetVCode = rlGetVCode;
    this.rlRegister = rlRegister;
    this.topView = topView;
    this.tvGetVCode = tvGetVCode;
    this.tvPrivateProtocol = tvPrivateProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root gets no parent layout parameters
    // and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root is returned rather than the parent; attaching happens
    // only through the addView call below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each one overwrites id first. If et_pwd is missing, the
    // three checks before it pass, the break leaves id as R.id.et_pwd, and the code after the
    // block reports that ID.
    missingId: {
      id = R.id.cb_agree;
      ImageView cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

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

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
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

      id = R.id.rl_register;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_get_v_code;
      TextView tvGetVCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVCode == null) {
        break missingId;
      }

      id = R.id.tv_private_protocol;
      TextView tvPrivateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbAgree, etInviteCode, etPhone,
          etPwd, etVCode, ivEye, llLogin, rlBack, rlGetVCode, rlRegister, topView, tvGetVCode,
          tvPrivateProtocol, tvUserProtocol);
    }
    // Reached only through a break, so id always holds a real resource ID. getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
