/*
 * Binds the home select dialog layout, a LinearLayout root with cancel and confirm RelativeLayouts
 * and two RecyclerViews, rlvCategory and rlvSex. Both inflate overloads pass the inflated root to
 * bind. bind looks up the four ids in a fixed order and builds the instance through the private
 * constructor only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class LayoutHomeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlSure;

  /**
   * One of two separate RecyclerViews in this layout. Each is looked up by its own id and held in
   * its own field.
   */
  @NonNull
  public final RecyclerView rlvCategory;

  @NonNull
  public final RecyclerView rlvSex;

  private LayoutHomeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlSure,
      @NonNull RecyclerView rlvCategory, @NonNull RecyclerView rlvSex) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlSure = rlSure;
    this.rlvCategory = rlvCategory;
    this.rlvSex = rlvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until
    // getRoot() is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Manual
    // attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed child. For example, if
    // rlv_category and rlv_sex are both missing, rlv_category is reported.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.rlv_category;
      RecyclerView rlvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlvCategory == null) {
        break missingId;
      }

      id = R.id.rlv_sex;
      RecyclerView rlvSex = ViewBindings.findChildViewById(rootView, id);
      if (rlvSex == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException here.
      return new LayoutHomeSelectDialogBinding((LinearLayout) rootView, rlCancel, rlSure,
          rlvCategory, rlvSex);
    }
    // getResourceName turns the failed id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
