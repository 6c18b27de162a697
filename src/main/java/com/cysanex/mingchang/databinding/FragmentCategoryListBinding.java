/*
 * Binds fragment_category_list: a LinearLayout root with the RecyclerViews rlvOneLevel and
 * rlvTwoLevel, a plain View named topView and the TextView tvSelectCategory. bind looks the four
 * up in that order. It either returns a binding with all four set or throws for the first absent
 * id.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class FragmentCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvOneLevel;

  @NonNull
  public final RecyclerView rlvTwoLevel;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSelectCategory;

  private FragmentCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvOneLevel, @NonNull RecyclerView rlvTwoLevel, @NonNull View topView,
      @NonNull TextView tvSelectCategory) {
    this.rootView = rootView;
    this.rlvOneLevel = rlvOneLevel;
    this.rlvTwoLevel = rlvTwoLevel;
    this.topView = topView;
    this.tvSelectCategory = tvSelectCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_one_level;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      RecyclerView rlvOneLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlvOneLevel == null) {
        break missingId;
      }

      id = R.id.rlv_two_level;
      RecyclerView rlvTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlvTwoLevel == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Unlike the other lookups this one assigns to View, so no type mismatch can occur here;
      // only absence fails.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_select_category;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new FragmentCategoryListBinding((LinearLayout) rootView, rlvOneLevel, rlvTwoLevel,
          topView, tvSelectCategory);
    }
    // If rlv_one_level is found but rlv_two_level is not, id equals R.id.rlv_two_level here, and
    // top_view and tv_select_category are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
