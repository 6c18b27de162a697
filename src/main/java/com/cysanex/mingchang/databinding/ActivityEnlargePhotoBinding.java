/*
 * Binds the activity_enlarge_photo layout, whose root is a RelativeLayout, to typed fields for its
 * ViewPager previewPager and its TextView tvPage. inflate inflates the layout and hands the root
 * to bind. bind finds both children by id, throws naming the first one missing, and otherwise
 * passes them to the private constructor.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cysanex.mingchang.R;

public final class ActivityEnlargePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager previewPager;

  @NonNull
  public final TextView tvPage;

  private ActivityEnlargePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager previewPager, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.previewPager = previewPager;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; attaching happens on
    // the next lines only when asked.
    View root = inflater.inflate(R.layout.activity_enlarge_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnlargePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // preview_pager is checked before tvPage, so if both are absent the exception names
      // preview_pager.
      id = R.id.preview_pager;
      ViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after both children
      // were found.
      return new ActivityEnlargePhotoBinding((RelativeLayout) rootView, previewPager, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
