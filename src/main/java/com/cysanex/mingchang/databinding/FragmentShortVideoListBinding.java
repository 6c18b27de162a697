/*
 * Binds the fragment_short_video_list layout, whose root is a RelativeLayout, to a RecyclerView
 * and a SmartRefreshLayout. bind finds both by id, and the private constructor stores them with
 * the root; either inflate overload ends in bind.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysanex.mingchang.R;

public final class FragmentShortVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  private FragmentShortVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout stfLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.stfLayout = stfLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Callers get the root as a RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true, the
    // root is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_short_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // If rvList is found but stfLayout is not, the error names stfLayout, since id was
      // reassigned before this lookup.
      id = R.id.stfLayout;
      SmartRefreshLayout stfLayout = ViewBindings.findChildViewById(rootView, id);
      if (stfLayout == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException at this cast.
      return new FragmentShortVideoListBinding((RelativeLayout) rootView, rvList, stfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
