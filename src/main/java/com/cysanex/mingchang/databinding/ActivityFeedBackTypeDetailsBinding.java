/*
 * Binds the activity_feed_back_type_details layout, a LinearLayout root holding one TextView,
 * wvIntroduce. inflate inflates the layout and passes the root to bind. bind looks up that single
 * child and throws with its resource name if it is absent, so the field is never null.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityFeedBackTypeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wvIntroduce;

  private ActivityFeedBackTypeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wvIntroduce) {
    this.rootView = rootView;
    this.wvIntroduce = wvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackTypeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_type_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackTypeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With one lookup, any failure names wvIntroduce; a view under that id that is not a
      // TextView fails at this assignment with ClassCastException.
      id = R.id.wvIntroduce;
      TextView wvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (wvIntroduce == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child has been found.
      return new ActivityFeedBackTypeDetailsBinding((LinearLayout) rootView, wvIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
