/*
 * Binds the layout_select_pay_account layout, exposing an account type icon, a list, an item label
 * and the llAddNewBank container. inflate builds the view tree and forwards it to bind, which also
 * works alone on a tree inflated elsewhere. bind checks four views in a fixed order, throws naming
 * the first one missing, and otherwise constructs the binding with all fields set.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class LayoutSelectPayAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountType;

  @NonNull
  public final LinearLayout llAddNewBank;

  /**
   * This class attaches no adapter to the list, so it stays empty until one is set elsewhere.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvItem;

  private LayoutSelectPayAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountType, @NonNull LinearLayout llAddNewBank,
      @NonNull RecyclerView rlvList, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivAccountType = ivAccountType;
    this.llAddNewBank = llAddNewBank;
    this.rlvList = rlvList;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached separately below, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_pay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPayAccountBinding bind(@NonNull View rootView) {
    int id;
    // If iv_account_type itself is missing, id is still R.id.iv_account_type at the break and no
    // other lookup runs, so the message names that first id.
    missingId: {
      id = R.id.iv_account_type;
      ImageView ivAccountType = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountType == null) {
        break missingId;
      }

      id = R.id.ll_add_new_bank;
      LinearLayout llAddNewBank = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewBank == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSelectPayAccountBinding((LinearLayout) rootView, ivAccountType, llAddNewBank,
          rlvList, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
