/*
 * Gives typed access to the activity_my_wallet layout: two RelativeLayouts, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate builds the tree and forwards it to bind, which
 * resolves the five children by id in a fixed order and stores them in final fields. Code that
 * already holds the inflated root can call bind alone.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlQueryAll;

  @NonNull
  public final RelativeLayout rlTixian;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvDjs;

  @NonNull
  public final TextView tvLjEarn;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlQueryAll, @NonNull RelativeLayout rlTixian,
      @NonNull RecyclerView rlvList, @NonNull TextView tvDjs, @NonNull TextView tvLjEarn) {
    this.rootView = rootView;
    this.rlQueryAll = rlQueryAll;
    this.rlTixian = rlTixian;
    this.rlvList = rlvList;
    this.tvDjs = tvDjs;
    this.tvLjEarn = tvLjEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. addView below does
    // the attaching, so it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups go rl_query_all, rl_tixian, rlv_list, tv_djs, tv_lj_earn. id always holds
    // the one being tried, so when several are missing, the earliest in this order is the one
    // reported.
    missingId: {
      id = R.id.rl_query_all;
      RelativeLayout rlQueryAll = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryAll == null) {
        break missingId;
      }

      id = R.id.rl_tixian;
      RelativeLayout rlTixian = ViewBindings.findChildViewById(rootView, id);
      if (rlTixian == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_djs;
      TextView tvDjs = ViewBindings.findChildViewById(rootView, id);
      if (tvDjs == null) {
        break missingId;
      }

      id = R.id.tv_lj_earn;
      TextView tvLjEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvLjEarn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though all children were found.
      return new ActivityMyWalletBinding((LinearLayout) rootView, rlQueryAll, rlTixian, rlvList,
          tvDjs, tvLjEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
