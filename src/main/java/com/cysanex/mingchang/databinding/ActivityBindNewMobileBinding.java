/*
 * Gives typed access to the five required views of the activity_bind_new_mobile layout. inflate
 * builds the tree from that layout and delegates to bind, which resolves each view by id in a
 * fixed order. bind builds the binding only when all five are found; otherwise it throws, naming
 * the first absent id.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityBindNewMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etVCode;

  @NonNull
  public final RelativeLayout rlGetVCode;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvGetVCode;

  private ActivityBindNewMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPhone, @NonNull EditText etVCode, @NonNull RelativeLayout rlGetVCode,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvGetVCode) {
    // Fields are final and set only here, so the references never change once bind returns.
    this.rootView = rootView;
    this.etNewPhone = etNewPhone;
    this.etVCode = etVCode;
    this.rlGetVCode = rlGetVCode;
    this.rlSubmit = rlSubmit;
    this.tvGetVCode = tvGetVCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView performs the attach afterwards, and it is
    // skipped entirely when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_bind_new_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewMobileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set;
    // e.g. if et_new_phone and et_v_code exist but rl_get_v_code does not, id is the rl_get_v_code
    // id and rl_submit is never looked up.
    missingId: {
      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.et_v_code;
      EditText etVCode = ViewBindings.findChildViewById(rootView, id);
      if (etVCode == null) {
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

      id = R.id.tv_get_v_code;
      TextView tvGetVCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVCode == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityBindNewMobileBinding((LinearLayout) rootView, etNewPhone, etVCode,
          rlGetVCode, rlSubmit, tvGetVCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
