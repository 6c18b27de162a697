/*
 * Binds the comment list layout, which has a LinearLayout root, to eight required children. These
 * are an input field, a RecyclerView, a SmartRefreshLayout, close and submit containers, a comment
 * count text and an empty-state group with its image. The inflate overloads lead into bind. bind
 * checks each id in turn and throws a NullPointerException that names the first one it cannot
 * find. A binding that is returned therefore never has a null field.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysanex.mingchang.R;

public final class LayoutCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Typed as SmartRefreshLayout, so the view with id stfLayout must be that class or a subclass.
   * Any other type fails with ClassCastException during the lookup in bind.
   */
  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Despite its name this field is an ImageView, and bind looks up the tvEmpty id as an ImageView.
   */
  @NonNull
  public final ImageView tvEmpty;

  /**
   * Private, so the only way to get an instance is through bind or inflate. Arguments are stored
   * as given.
   */
  private LayoutCommentListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtComment,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlSubmit, @NonNull RecyclerView rlvList,
      @NonNull SmartRefreshLayout stfLayout, @NonNull TextView tvCommentNum,
      @NonNull ImageView tvEmpty) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.llEmpty = llEmpty;
    this.rlClose = rlClose;
    this.rlSubmit = rlSubmit;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent, for bind to
    // wrap. With a parent given, LayoutParams still come from it.
    View root = inflater.inflate(R.layout.layout_comment_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the view is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed child. For example,
    // with rlv_list missing, edt_comment through rl_submit pass and id equals R.id.rlv_list at the
    // throw.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      // This id is written in camelCase like stfLayout and tvEmpty, unlike the snake_case ids.
      // Each id is used exactly as the layout declares it.
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root fails here with
      // ClassCastException.
      return new LayoutCommentListBinding((LinearLayout) rootView, edtComment, llEmpty, rlClose,
          rlSubmit, rlvList, stfLayout, tvCommentNum, tvEmpty);
    }
    // getResourceName maps the failed int id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
