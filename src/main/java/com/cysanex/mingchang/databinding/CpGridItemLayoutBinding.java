/*
 * Binds cp_grid_item_layout, a FrameLayout root holding a TextView with id cp_gird_item_name. bind
 * looks up only that child. cpGridItemLayout is never looked up because it is the root itself, so
 * two fields refer to the same FrameLayout.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class CpGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cpGirdItemName;

  @NonNull
  public final FrameLayout cpGridItemLayout;

  private CpGridItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cpGirdItemName,
      @NonNull FrameLayout cpGridItemLayout) {
    this.rootView = rootView;
    this.cpGirdItemName = cpGirdItemName;
    this.cpGridItemLayout = cpGridItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.cp_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpGridItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cp_gird_item_name;
      // The search covers the root's descendants but not the root, and gives null when
      // cp_gird_item_name is absent.
      TextView cpGirdItemName = ViewBindings.findChildViewById(rootView, id);
      if (cpGirdItemName == null) {
        break missingId;
      }

      // No lookup is done here: the root doubles as cpGridItemLayout, and a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout cpGridItemLayout = (FrameLayout) rootView;

      return new CpGridItemLayoutBinding((FrameLayout) rootView, cpGirdItemName, cpGridItemLayout);
    }
    // Reachable only when cp_gird_item_name is absent, the sole lookup that can fail, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
