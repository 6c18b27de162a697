/*
 * Binds the item_day_browsing_history_info layout, exposing its LinearLayout root, a RecyclerView
 * and a TextView. inflate creates the tree and passes it to bind. bind looks both children up by
 * id and either returns a binding or throws NullPointerException naming the first one absent.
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

public final class ItemDayBrowsingHistoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class, so
   * the caller supplies them.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvTime;

  private ItemDayBrowsingHistoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlvList = rlvList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBrowsingHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBrowsingHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes layout params only; attachToParent true
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_day_browsing_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBrowsingHistoryInfoBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id set to that child's resource id.
    int id;
    missingId: {
      // rlv_list is checked before tv_time, so when both are missing the exception reports
      // rlv_list.
      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDayBrowsingHistoryInfoBinding((LinearLayout) rootView, rlvList, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
