/*
 * Binds the item_feed_back_type layout, whose LinearLayout root doubles as the llytItem field,
 * next to a title TextView and a view_line View. inflate creates the tree and calls bind. bind
 * takes llytItem from the root itself, looks up the other two by id, and throws
 * NullPointerException naming any that is missing.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ItemFeedBackTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final View viewLine;

  private ItemFeedBackTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytItem,
      @NonNull TextView tvMainTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llytItem = llytItem;
    this.tvMainTitle = tvMainTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_back_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackTypeBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id set to that child's resource id.
    int id;
    missingId: {
      // The root is used directly, not looked up, because findChildViewById searches the root's
      // children and would not match the root's own id. id is not set yet, but a break only
      // happens after it is.
      LinearLayout llytItem = (LinearLayout) rootView;

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemFeedBackTypeBinding((LinearLayout) rootView, llytItem, tvMainTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
