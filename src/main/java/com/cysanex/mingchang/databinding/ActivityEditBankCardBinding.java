/*
 * Gives typed access to the six required views of the activity_edit_bank_card layout: four
 * EditText inputs and two RelativeLayouts. inflate builds the tree and delegates to bind, which
 * finds each view by id and either throws for the first one absent or creates the binding with all
 * six.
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

public final class ActivityEditBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etSubBankName;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * Private; bind calls it only after every argument was found, so all six fields are non-null.
   */
  private ActivityEditBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankName, @NonNull EditText etBankNum, @NonNull EditText etSubBankName,
      @NonNull EditText etUserName, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlSubmit) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etSubBankName = etSubBankName;
    this.etUserName = etUserName;
    this.rlDelete = rlDelete;
    this.rlSubmit = rlSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the returned root has no parent and no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from et_bank_name to rl_submit, each storing its id first, so a
    // break leaves id on the first missing view; with only rl_delete absent, rl_submit is never
    // looked up and rl_delete is reported.
    missingId: {
      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_sub_bank_name;
      EditText etSubBankName = ViewBindings.findChildViewById(rootView, id);
      if (etSubBankName == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element.
      return new ActivityEditBankCardBinding((LinearLayout) rootView, etBankName, etBankNum,
          etSubBankName, etUserName, rlDelete, rlSubmit);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
