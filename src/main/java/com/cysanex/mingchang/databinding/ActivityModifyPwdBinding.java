/*
 * Gives typed access to the two LinearLayout sections of the activity_modify_pwd layout. The
 * inflate overloads build the view tree and send its root to bind. bind finds ll_old_pwd_verify
 * and then ll_phone_verify, and builds the binding only when both are present.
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

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOldPwdVerify;

  @NonNull
  public final LinearLayout llPhoneVerify;

  /**
   * Reached only from bind, once both sections have been found.
   */
  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOldPwdVerify, @NonNull LinearLayout llPhoneVerify) {
    this.rootView = rootView;
    this.llOldPwdVerify = llOldPwdVerify;
    this.llPhoneVerify = llPhoneVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root that bind expects;
    // attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // If only ll_phone_verify is absent, the first lookup succeeds and id is left as
    // R.id.ll_phone_verify when the block is exited.
    missingId: {
      id = R.id.ll_old_pwd_verify;
      LinearLayout llOldPwdVerify = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwdVerify == null) {
        break missingId;
      }

      id = R.id.ll_phone_verify;
      LinearLayout llPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneVerify == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast to succeed.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, llOldPwdVerify, llPhoneVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
