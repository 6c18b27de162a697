/*
 * Binds cp_list_item_location_layout: a LinearLayout root with a TextView, a FrameLayout and a
 * nested LinearLayout, each found by id. bind checks cp_list_item_location, then
 * cp_list_item_location_layout, then ll_reset_location. It throws on the first that is absent, so
 * a returned binding always holds all three children.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class CpListItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpListItemLocation;

  @NonNull
  public final FrameLayout cpListItemLocationLayout;

  /**
   * A child LinearLayout found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llResetLocation;

  private CpListItemLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpListItemLocation, @NonNull FrameLayout cpListItemLocationLayout,
      @NonNull LinearLayout llResetLocation) {
    this.rootView = rootView;
    this.cpListItemLocation = cpListItemLocation;
    this.cpListItemLocationLayout = cpListItemLocationLayout;
    this.llResetLocation = llResetLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent sets the root's layout params only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_list_item_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cp_list_item_location;
      // findChildViewById searches beneath the root, not the root itself, and yields null for an
      // absent id.
      TextView cpListItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (cpListItemLocation == null) {
        break missingId;
      }

      id = R.id.cp_list_item_location_layout;
      // This FrameLayout is a child found by id, not the root. A view of another type under this
      // id fails the generic lookup's cast with ClassCastException.
      FrameLayout cpListItemLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpListItemLocationLayout == null) {
        break missingId;
      }

      id = R.id.ll_reset_location;
      LinearLayout llResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (llResetLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CpListItemLocationLayoutBinding((LinearLayout) rootView, cpListItemLocation,
          cpListItemLocationLayout, llResetLocation);
    }
    // If cp_list_item_location is found but cp_list_item_location_layout is not, id equals
    // R.id.cp_list_item_location_layout here, and ll_reset_location is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
