/*
 * Binds the distribution rule dialog layout, a LinearLayout root with a close RelativeLayout and a
 * tvContent TextView. Both inflate overloads pass their inflated root to bind. bind requires both
 * ids and throws a NullPointerException naming whichever is missing first, with rl_close checked
 * before tv_content.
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

public final class LayoutDistributionRuleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvContent;

  private LayoutDistributionRuleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDistributionRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDistributionRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. Attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_distribution_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDistributionRuleDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported below.
    int id;
    // With only two lookups, the break leaves id at R.id.rl_close or R.id.tv_content, whichever
    // failed first.
    missingId: {
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException here.
      return new LayoutDistributionRuleDialogBinding((LinearLayout) rootView, rlClose, tvContent);
    }
    // getResourceName maps the failed int id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
