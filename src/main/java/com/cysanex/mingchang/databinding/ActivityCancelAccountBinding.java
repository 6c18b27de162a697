/*
 * Gives typed access to the activity_cancel_account layout's two required views, rlSubmit and
 * tvLogoutProtocol, either by inflating the layout or by wrapping an already inflated root, and
 * resolves both by id.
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

import com.cysanex.mingchang.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Root returned by getRoot; not a public field like the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvLogoutProtocol;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvLogoutProtocol) {
    this.rootView = rootView;
    this.rlSubmit = rlSubmit;
    this.tvLogoutProtocol = tvLogoutProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // rl_submit is checked before tv_logout_protocol, so if both are missing the exception names
    // rl_submit.
    missingId: {
      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_logout_protocol;
      TextView tvLogoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutProtocol == null) {
        break missingId;
      }

      // Both views were found; the cast fails with ClassCastException unless the root view is a
      // LinearLayout.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, rlSubmit, tvLogoutProtocol);
    }
    // id still holds whichever lookup failed, converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
