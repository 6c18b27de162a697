/*
 * Wraps the layout_input_comment layout and keeps typed references to its comment input field and
 * its submit container. inflate builds the view tree and passes it to bind, and bind can also be
 * called on its own for a tree inflated elsewhere; both paths end in the private constructor. bind
 * checks the two views in order and throws as soon as one is absent, so a returned binding always
 * has every field set.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class LayoutInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final RelativeLayout rlSubmit;

  private LayoutInputCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtComment,
      @NonNull RelativeLayout rlSubmit) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.rlSubmit = rlSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build layout params for the root; attaching is a
    // separate step below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // not found and the message can name it.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      return new LayoutInputCommentBinding((LinearLayout) rootView, edtComment, rlSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
