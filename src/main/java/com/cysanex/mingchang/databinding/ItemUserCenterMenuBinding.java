/*
 * Binds the item_user_center_menu layout, a LinearLayout root with an ImageView, a TextView and a
 * plain View, each found by ID. llytItem is not looked up as a child; it is the root itself, so
 * getRoot() and llytItem return the same object. bind resolves the three real children and throws,
 * naming whichever ID is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ItemUserCenterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  /**
   * Always the same object as rootView, so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final LinearLayout llytItem;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final View viewLine;

  private ItemUserCenterMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout llytItem, @NonNull TextView tvMainTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItem = ivItem;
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
  public static ItemUserCenterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind casts to LinearLayout
    // twice. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error below names the view that was absent.
    missingId: {
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // The root layout itself serves as the item container.
      LinearLayout llytItem = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already failed at the cast above, before tvMainTitle
      // and view_line are checked.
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

      // llytItem and the cast rootView are passed as two arguments but are one object.
      return new ItemUserCenterMenuBinding((LinearLayout) rootView, ivItem, llytItem, tvMainTitle,
          viewLine);
    }
    // The name comes from the last ID assigned, one of ivItem, tvMainTitle or view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
