/*
 * Holds typed references to the activity_account_and_safe layout: its LinearLayout root and the
 * two LinearLayout rows for changing the bound phone and the password. inflate inflates the
 * layout, adds it to parent only when asked, and hands the root to bind. bind looks the rows up in
 * order; if one is absent it throws a NullPointerException carrying that view's resource name
 * instead of returning a partial binding.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityAccountAndSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModifyBindPhone;

  @NonNull
  public final LinearLayout llModifyPwd;

  private ActivityAccountAndSafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModifyBindPhone, @NonNull LinearLayout llModifyPwd) {
    this.rootView = rootView;
    this.llModifyBindPhone = llModifyBindPhone;
    this.llModifyPwd = llModifyPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added by hand after inflating
    // unattached.
    View root = inflater.inflate(R.layout.activity_account_and_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If ll_modify_bind_phone is absent, the break leaves id set to it and the later ll_modify_pwd
    // lookup never runs.
    missingId: {
      id = R.id.ll_modify_bind_phone;
      LinearLayout llModifyBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llModifyBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      return new ActivityAccountAndSafeBinding((LinearLayout) rootView, llModifyBindPhone,
          llModifyPwd);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
