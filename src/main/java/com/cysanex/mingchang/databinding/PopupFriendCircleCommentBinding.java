/*
 * Binds the two views of the popup_friend_circle_comment layout, a RelativeLayout and a TextView,
 * under a LinearLayout root. inflate builds the layout and then calls bind, which finds both ids
 * in order, creates the object, or throws naming the first missing one.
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

public final class PopupFriendCircleCommentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvDelete;

  private PopupFriendCircleCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDelete, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.rlDelete = rlDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFriendCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFriendCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_friend_circle_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root was inflated detached, so getRoot returns the layout's own root and not the parent.
    // Attaching needs a non-null parent.
    return bind(root);
  }

  @NonNull
  public static PopupFriendCircleCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: rl_delete if
    // both are absent.
    missingId: {
      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PopupFriendCircleCommentBinding((LinearLayout) rootView, rlDelete, tvDelete);
    }
    // The resource name, of the form package:id/entry, makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
