/*
 * Gives typed access to the views of the activity_feed_back layout: an EditText edtContent, a
 * RelativeLayout rlSubmit, two RecyclerViews rlvList and rlvPic, and a TextView tvTextCount under
 * a LinearLayout root. Callers use inflate to create the tree, or bind on an existing one. bind
 * must find all five children or it throws, so a returned binding never holds a null field.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final RecyclerView rlvPic;

  @NonNull
  public final TextView tvTextCount;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull RelativeLayout rlSubmit, @NonNull RecyclerView rlvList,
      @NonNull RecyclerView rlvPic, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.rlSubmit = rlSubmit;
    this.rlvList = rlvList;
    this.rlvPic = rlvPic;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back for bind; parent, if any, only
    // shapes layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id must match the layout exactly; a miss at rlvPic, for example, leaves id as
    // R.id.rlvPic and the message names that entry, after edtContent, rlSubmit and rlvList were
    // already found.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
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

      id = R.id.rlvPic;
      RecyclerView rlvPic = ViewBindings.findChildViewById(rootView, id);
      if (rlvPic == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // rlvList and rlvPic are both RecyclerViews, so the compiler cannot catch them being
      // swapped; their order here must match the constructor.
      return new ActivityFeedBackBinding((LinearLayout) rootView, edtContent, rlSubmit, rlvList,
          rlvPic, tvTextCount);
    }
    // The failure is raised at bind time as NullPointerException, not later at a field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
