/*
 * Gives typed access to nine child views of the activity_my_browsing_history_list layout, among
 * them a RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the children in field order and returns a binding only if every
 * lookup succeeds; the first id not found is named in the thrown exception. The binding then keeps
 * final references to those views for as long as it is held.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysanex.mingchang.R;

public final class ActivityMyBrowsingHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ImageView tvEmpty;

  /**
   * Only bind builds instances, and only after all nine lookups have returned views, so none of
   * these fields is null.
   */
  private ActivityMyBrowsingHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllSelect, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlDelete,
      @NonNull RecyclerView rlvList, @NonNull SmartRefreshLayout stfLayout,
      @NonNull ImageView tvEmpty) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.llAllSelect = llAllSelect;
    this.llBottomContent = llBottomContent;
    this.llEdit = llEdit;
    this.llEmpty = llEmpty;
    this.rlDelete = rlDelete;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; adding getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; a non-null parent still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_browsing_history_list, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBrowsingHistoryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so after a break it names the view that failed. For a
    // layout lacking only stfLayout, seven lookups succeed and the eighth breaks with id equal to
    // R.id.stfLayout.
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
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

      id = R.id.tvEmpty;
      // tvEmpty is bound as an ImageView, so the view with this id must be an ImageView or the
      // lookup's cast throws ClassCastException.
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMyBrowsingHistoryListBinding((LinearLayout) rootView, ivAllSelect,
          llAllSelect, llBottomContent, llEdit, llEmpty, rlDelete, rlvList, stfLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
