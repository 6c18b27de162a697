/*
 * Binds the activity_feed_back_type_list layout, a LinearLayout root, to five child views:
 * llEmpty, rlSubmit, the RecyclerView rlvList, the SmartRefreshLayout stfLayout and the ImageView
 * tvEmpty. It shares four ids with the record-list binding and adds rl_submit. inflate builds the
 * tree and calls bind, which resolves the children in field order and throws on the first missing
 * one.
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

public final class ActivityFeedBackTypeListBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final ImageView tvEmpty;

  private ActivityFeedBackTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlSubmit,
      @NonNull RecyclerView rlvList, @NonNull SmartRefreshLayout stfLayout,
      @NonNull ImageView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlSubmit = rlSubmit;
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
  public static ActivityFeedBackTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is what bind receives; attaching,
    // if asked, uses addView next.
    View root = inflater.inflate(R.layout.activity_feed_back_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of checks fixes which id is reported: if rl_submit and stfLayout were both absent,
    // the break happens at rl_submit and stfLayout is never looked up.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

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

      id = R.id.tvEmpty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Arguments follow constructor order, where rlSubmit sits between llEmpty and rlvList.
      return new ActivityFeedBackTypeListBinding((LinearLayout) rootView, llEmpty, rlSubmit, rlvList,
          stfLayout, tvEmpty);
    }
    // The resource name rather than the raw integer goes into the message, so the failing id is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
