/*
 * Binds the phone-verification layout's views to typed fields. inflate builds the view tree from
 * R.layout.activity_phone_verify and hands its root to bind. bind looks up four required child
 * views by ID, then either returns a binding that holds them or throws naming the first one it
 * could not find. All fields are final and set once by the private constructor, so a binding
 * always refers to the tree it was built from.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuo.customview.VerificationCodeView;
import com.cysanex.mingchang.R;

/**
 * 手机验证界面
 */
public final class ActivityPhoneVerifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVCode;

  @NonNull
  public final VerificationCodeView vCodeInput;

  private ActivityPhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvTips, @NonNull TextView tvVCode,
      @NonNull VerificationCodeView vCodeInput) {
    this.rootView = rootView;
    this.rlSubmit = rlSubmit;
    this.tvTips = tvTips;
    this.tvVCode = tvVCode;
    this.vCodeInput = vCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters; the explicit
    // addView below does the attaching, and it requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id holding the first
    // missing view. For example, if tv_tips is absent, rl_submit passes, id becomes R.id.tv_tips,
    // and the exception names tv_tips.
    missingId: {
      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_v_code;
      TextView tvVCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVCode == null) {
        break missingId;
      }

      id = R.id.v_code_input;
      VerificationCodeView vCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (vCodeInput == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPhoneVerifyBinding((LinearLayout) rootView, rlSubmit, tvTips, tvVCode,
          vCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, in package:type/entry form, so
    // it ends in id/ followed by the missing view's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
