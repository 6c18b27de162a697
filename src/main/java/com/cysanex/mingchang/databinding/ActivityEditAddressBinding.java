/*
 * Gives typed access to the ten required views of the activity_edit_address layout: three text
 * inputs, three image views, two linear layouts, a relative layout and a text view. inflate builds
 * the tree from that layout and delegates to bind, which resolves the ten views by id in a fixed
 * order and throws for the first one absent. Only when all ten are found does it call the private
 * constructor, which stores them in final fields.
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

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Root returned by getRoot; llNan and llNv below are separate LinearLayouts found under it, not
   * this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailsAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivNanSelect;

  @NonNull
  public final ImageView ivNvSelect;

  @NonNull
  public final ImageView ivSwitchOpen;

  @NonNull
  public final LinearLayout llNan;

  @NonNull
  public final LinearLayout llNv;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Private, so every instance comes from bind with all ten views present.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailsAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivNanSelect, @NonNull ImageView ivNvSelect,
      @NonNull ImageView ivSwitchOpen, @NonNull LinearLayout llNan, @NonNull LinearLayout llNv,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvSelectAddress) {
    this.rootView = rootView;
    this.etDetailsAddress = etDetailsAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivNanSelect = ivNanSelect;
    this.ivNvSelect = ivNvSelect;
    this.ivSwitchOpen = ivSwitchOpen;
    this.llNan = llNan;
    this.llNv = llNv;
    this.rlSubmit = rlSubmit;
    this.tvSelectAddress = tvSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; addView below does the attaching so the view is added
    // once, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Ids such as et_phone and rl_submit are also looked up by other bindings, but each lookup
    // searches only under this rootView, so the same id in another layout does not interfere.
    missingId: {
      id = R.id.et_details_address;
      EditText etDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailsAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_nan_select;
      ImageView ivNanSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNanSelect == null) {
        break missingId;
      }

      id = R.id.iv_nv_select;
      ImageView ivNvSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNvSelect == null) {
        break missingId;
      }

      id = R.id.iv_switch_open;
      ImageView ivSwitchOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchOpen == null) {
        break missingId;
      }

      id = R.id.ll_nan;
      LinearLayout llNan = ViewBindings.findChildViewById(rootView, id);
      if (llNan == null) {
        break missingId;
      }

      id = R.id.ll_nv;
      LinearLayout llNv = ViewBindings.findChildViewById(rootView, id);
      if (llNv == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etDetailsAddress, etName,
          etPhone, ivNanSelect, ivNvSelect, ivSwitchOpen, llNan, llNv, rlSubmit, tvSelectAddress);
    }
    // After a break, id names the first missing view; e.g. with iv_switch_open absent, the message
    // names it and the views from ll_nan onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
