/*
 * Holds typed references to the three child views of the activity_user_invoice_list layout and to
 * its LinearLayout root. The inflate overloads hand a new root to bind. bind looks up rl_submit,
 * rlv_list and stfLayout in that order and throws on the first one that is missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysanex.mingchang.R;

public final class ActivityUserInvoiceListBinding implements ViewBinding {
  /**
   * The root that bind received; a root that is not a LinearLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  private ActivityUserInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSubmit, @NonNull RecyclerView rlvList,
      @NonNull SmartRefreshLayout stfLayout) {
    this.rootView = rootView;
    this.rlSubmit = rlSubmit;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout root itself; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_user_invoice_list, parent, false);
    // Needs a non-null parent when true, since addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInvoiceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.stfLayout;
      SmartRefreshLayout stfLayout = ViewBindings.findChildViewById(rootView, id);
      if (stfLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ActivityUserInvoiceListBinding((LinearLayout) rootView, rlSubmit, rlvList,
          stfLayout);
    }
    // Converts the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
