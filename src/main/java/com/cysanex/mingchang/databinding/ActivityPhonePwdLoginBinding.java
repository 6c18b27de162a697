/*
 * Binds the activity_phone_pwd_login layout, a phone-and-password form with agreement, eye, login
 * and several text views, to final fields. Either inflate overload inflates the layout and hands
 * the tree to bind. Bind checks all twelve required IDs in order, then builds the holder around
 * the LinearLayout root. If any view is absent, construction never happens and an exception names
 * the missing ID instead.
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
 * 密码登录
 */
public final class ActivityPhonePwdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not a compound button, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  /**
   * An ImageView separate from etPwd; this holder only exposes both views and links them in no
   * way.
   */
  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivateProtocol;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVCode;

  /**
   * Only bind calls this constructor, after every view has been found, so no field is ever null.
   */
  private ActivityPhonePwdLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbAgree,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivEye,
      @NonNull ImageView ivWechatLogin, @NonNull RelativeLayout rlLogin, @NonNull View topView,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPrivateProtocol,
      @NonNull TextView tvRegist, @NonNull TextView tvUserProtocol, @NonNull TextView tvVCode) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.ivWechatLogin = ivWechatLogin;
    this.rlLogin = rlLogin;
    this.topView = topView;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivateProtocol = tvPrivateProtocol;
    this.tvRegist = tvRegist;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVCode = tvVCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonePwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonePwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, so the returned view is the layout
    // root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_phone_pwd_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonePwdLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    missingId: {
      // A missing view yields null rather than an exception; each null check breaks out of the
      // labeled block to the error path.
      id = R.id.cb_agree;
      ImageView cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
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

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_private_protocol;
      TextView tvPrivateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateProtocol == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_v_code;
      TextView tvVCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVCode == null) {
        break missingId;
      }

      // All twelve views were found to get here. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPhonePwdLoginBinding((LinearLayout) rootView, cbAgree, etPhone, etPwd,
          ivEye, ivWechatLogin, rlLogin, topView, tvForgetPwd, tvPrivateProtocol, tvRegist,
          tvUserProtocol, tvVCode);
    }
    // For example, if only tv_v_code is absent, every earlier lookup passes and the error names
    // R.id.tv_v_code's full resource name, of the form package:id/tv_v_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
