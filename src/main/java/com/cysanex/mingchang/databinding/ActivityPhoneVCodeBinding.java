/*
 * Binds the activity_phone_v_code layout, a phone-and-verification-code form with agreement,
 * login, code-request and several text views, to final fields. An inflate overload inflates the
 * layout and hands the tree to bind. Bind looks up thirteen required IDs in a fixed order and
 * wraps them with the LinearLayout root. If any view is absent, bind throws instead of returning a
 * partly filled holder.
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
 * 验证码登录
 */
public final class ActivityPhoneVCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not a compound button, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVCode;

  @NonNull
  public final ImageView ivWechatLogin;

  /**
   * Both this layout and tvGetVCode below are required; bind fails if either is missing, even
   * though they share a similar ID.
   */
  @NonNull
  public final RelativeLayout rlGetVCode;

  @NonNull
  public final RelativeLayout rlLogin;

  /**
   * Declared as plain View, so bind accepts any view type with this ID.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetVCode;

  @NonNull
  public final TextView tvPrivateProtocol;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private and reached only from bind, so each of the thirteen final fields holds a view that
   * passed its null check.
   */
  private ActivityPhoneVCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbAgree,
      @NonNull EditText etPhone, @NonNull EditText etVCode, @NonNull ImageView ivWechatLogin,
      @NonNull RelativeLayout rlGetVCode, @NonNull RelativeLayout rlLogin, @NonNull View topView,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvGetVCode,
      @NonNull TextView tvPrivateProtocol, @NonNull TextView tvPwdLogin, @NonNull TextView tvRegist,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.etVCode = etVCode;
    this.ivWechatLogin = ivWechatLogin;
    this.rlGetVCode = rlGetVCode;
    this.rlLogin = rlLogin;
    this.topView = topView;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetVCode = tvGetVCode;
    this.tvPrivateProtocol = tvPrivateProtocol;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegist = tvRegist;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root itself. The parent, when
    // given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_phone_v_code, parent, false);
    if (attachToParent) {
      // NullPointerException results here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVCodeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves the ID of the first missing view in it for
    // the error message.
    int id;
    missingId: {
      // findChildViewById gives null for an ID that is not in the tree. The following check then
      // breaks to the error path instead of continuing.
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

      id = R.id.et_v_code;
      EditText etVCode = ViewBindings.findChildViewById(rootView, id);
      if (etVCode == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.rl_get_v_code;
      RelativeLayout rlGetVCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGetVCode == null) {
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

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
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

      // All thirteen lookups passed. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityPhoneVCodeBinding((LinearLayout) rootView, cbAgree, etPhone, etVCode,
          ivWechatLogin, rlGetVCode, rlLogin, topView, tvForgetPwd, tvGetVCode, tvPrivateProtocol,
          tvPwdLogin, tvRegist, tvUserProtocol);
    }
    // Example: if et_v_code is missing but cb_agree and et_phone were found, id holds
    // R.id.et_v_code. The thrown message then ends with a name of the form package:id/et_v_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
