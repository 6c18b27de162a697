/*
 * Binds the item_feed_back_category layout: a LinearLayout root containing a RelativeLayout and a
 * TextView, both required. The inflate overloads create the views and call bind, which finds each
 * child by id and keeps the results in final fields. bind throws NullPointerException naming the
 * first id it cannot resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ItemFeedBackCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvItem;

  private ItemFeedBackCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached while parent still supplies layout params; the
    // separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_back_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackCategoryBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id set to that child's resource id.
    int id;
    missingId: {
      // rl_item is resolved first; a failure here leaves id at rl_item, and the message below
      // reports it even if tv_item is also absent.
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new ItemFeedBackCategoryBinding((LinearLayout) rootView, rlItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
