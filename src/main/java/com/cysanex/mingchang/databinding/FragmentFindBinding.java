/*
 * Wraps the fragment_find layout, whose LinearLayout root must contain one required child,
 * top_view, held as a plain View. inflate builds the layout detached and calls bind, which throws
 * NullPointerException if that child is absent.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topView;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull View topView) {
    this.rootView = rootView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // With only one required view, the ID is used directly, and no labeled block is needed to
    // track which lookup failed.
    View topView = ViewBindings.findChildViewById(rootView, R.id.top_view);
    if (topView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.top_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new FragmentFindBinding((LinearLayout) rootView, topView);
  }
}
