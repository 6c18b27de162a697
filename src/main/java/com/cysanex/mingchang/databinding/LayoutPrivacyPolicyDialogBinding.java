/*
 * Binds the layout_privacy_policy_dialog layout, exposing a scroll container, a content container,
 * and a confirm container with its label. inflate creates the view tree and forwards it to bind,
 * while bind alone accepts a tree inflated elsewhere. bind finds four views in a fixed order and
 * constructs the binding only when all exist; otherwise it throws with the name of the first one
 * missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class LayoutPrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlSure;

  /**
   * Each lookup searches the whole tree below the root, so llContent is found wherever it sits
   * beneath it, whether inside this scroll view or not.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvSure;

  private LayoutPrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlSure,
      @NonNull NestedScrollView svContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlSure = rlSure;
    this.svContent = svContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into layout params,
    // so sizing is left to whatever later hosts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // If sv_content is the first id with no view, the two earlier lookups have succeeded and id
    // ends as R.id.sv_content, which is the name the exception reports.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new LayoutPrivacyPolicyDialogBinding((LinearLayout) rootView, llContent, rlSure,
          svContent, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
