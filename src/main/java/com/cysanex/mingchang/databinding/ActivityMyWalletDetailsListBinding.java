/*
 * Gives typed access to the activity_my_wallet_details_list layout: llEmpty, rlvList, stfLayout (a
 * SmartRefreshLayout) and tvSelectMonth under a LinearLayout root. inflate creates the tree and
 * bind resolves all four children by id. bind fails as a whole if any child is missing, so a
 * returned binding never holds a null view. The class only holds these references; showing, hiding
 * or filling the views is left to the code that uses it.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final TextView tvSelectMonth;

  private ActivityMyWalletDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rlvList,
      @NonNull SmartRefreshLayout stfLayout, @NonNull TextView tvSelectMonth) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.tvSelectMonth = tvSelectMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The explicit addView below runs only when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wallet_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are tried in the order llEmpty, rlv_list, stfLayout, tv_select_month. A null result
    // breaks out with id still set, and getResourceName turns that id into the package:type/name
    // text used in the exception.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.tv_select_month;
      TextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMonth == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityMyWalletDetailsListBinding((LinearLayout) rootView, llEmpty, rlvList,
          stfLayout, tvSelectMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
