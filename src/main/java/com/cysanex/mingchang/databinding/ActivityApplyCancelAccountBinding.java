/*
 * Holds typed references to the activity_apply_cancel_account layout: its LinearLayout root, the
 * cancel-reason and phone EditText fields, and the submit RelativeLayout. inflate inflates the
 * layout, attaches it to parent only when asked, and passes the root to bind. bind looks the three
 * children up in order and builds the binding only when every one is present; the first one
 * missing causes a NullPointerException naming its resource.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityApplyCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCancelReason;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlSubmit;

  private ActivityApplyCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCancelReason, @NonNull EditText etPhone,
      @NonNull RelativeLayout rlSubmit) {
    this.rootView = rootView;
    this.etCancelReason = etCancelReason;
    this.etPhone = etPhone;
    this.rlSubmit = rlSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added manually after an
    // unattached inflate.
    View root = inflater.inflate(R.layout.activity_apply_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id set to that view's id; for example, a missing et_phone
    // stops the search before rl_submit is checked.
    missingId: {
      id = R.id.et_cancel_reason;
      EditText etCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (etCancelReason == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityApplyCancelAccountBinding((LinearLayout) rootView, etCancelReason, etPhone,
          rlSubmit);
    }
    // The numeric id is turned into its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
