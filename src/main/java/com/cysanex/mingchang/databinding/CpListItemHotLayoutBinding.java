/*
 * Wraps cp_list_item_hot_layout, a single RecyclerView that is both the root and cpHotList, so
 * bind just rejects null and casts, with no child lookup.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysanex.mingchang.R;

public final class CpListItemHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView cpHotList;

  private CpListItemHotLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cpHotList) {
    this.rootView = rootView;
    this.cpHotList = cpHotList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is attached to only when attachToParent is true, which
    // then needs it non-null.
    View root = inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemHotLayoutBinding bind(@NonNull View rootView) {
    // Without this, a null root would survive the casts below, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cpHotList and rootView are the same object; a root of another type throws
    // ClassCastException.
    RecyclerView cpHotList = (RecyclerView) rootView;

    return new CpListItemHotLayoutBinding((RecyclerView) rootView, cpHotList);
  }
}
