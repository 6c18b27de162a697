/*
 * Binds the layout_cancel_order_dialog layout: a LinearLayout root holding two RelativeLayouts and
 * a RecyclerView. inflate creates the tree, and bind resolves rl_no_cancel, rl_sure_cancel and
 * rlv_list in that order. bind returns a holder with all three, or throws with the name of the
 * first absent ID.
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

public final class LayoutCancelOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNoCancel;

  @NonNull
  public final RelativeLayout rlSureCancel;

  /**
   * Only located here; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rlvList;

  private LayoutCancelOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNoCancel, @NonNull RelativeLayout rlSureCancel,
      @NonNull RecyclerView rlvList) {
    this.rootView = rootView;
    this.rlNoCancel = rlNoCancel;
    this.rlSureCancel = rlSureCancel;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives parent-derived layout params while
    // returning the layout root for bind. Attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cancel_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If rl_sure_cancel is missing, the message names it and
    // rlv_list is never searched.
    missingId: {
      id = R.id.rl_no_cancel;
      RelativeLayout rlNoCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlNoCancel == null) {
        break missingId;
      }

      id = R.id.rl_sure_cancel;
      RelativeLayout rlSureCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlSureCancel == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new LayoutCancelOrderDialogBinding((LinearLayout) rootView, rlNoCancel, rlSureCancel,
          rlvList);
    }
    // Reached only via a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
