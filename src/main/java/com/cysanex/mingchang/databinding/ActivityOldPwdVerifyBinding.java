/*
 * Gives typed access to the activity_old_pwd_verify layout: three EditTexts and a RelativeLayout
 * under a LinearLayout root. inflate creates the tree, and bind resolves etNewPwd, etNewPwdAgain,
 * etOldPwd and rlSubmit by id into final fields. The class does not read or check the entered
 * text; it only holds the views.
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

public final class ActivityOldPwdVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final RelativeLayout rlSubmit;

  private ActivityOldPwdVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwdAgain, @NonNull EditText etOldPwd,
      @NonNull RelativeLayout rlSubmit) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etOldPwd = etOldPwd;
    this.rlSubmit = rlSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_old_pwd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPwdVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are checked in constructor order. The first one not found ends the block with id
    // still pointing at it, and that id's resource name goes into the NullPointerException.
    missingId: {
      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_again;
      EditText etNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityOldPwdVerifyBinding((LinearLayout) rootView, etNewPwd, etNewPwdAgain,
          etOldPwd, rlSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
