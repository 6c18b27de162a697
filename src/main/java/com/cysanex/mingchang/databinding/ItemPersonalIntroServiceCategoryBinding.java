/*
 * Holds the single TextView of the item_personal_intro_service_category layout under a
 * LinearLayout root. Inflation flows into bind, which looks up tv_item once. bind then either
 * returns a holder or throws, naming the missing id.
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

public final class ItemPersonalIntroServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  private ItemPersonalIntroServiceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalIntroServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalIntroServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens by hand, so pass a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_intro_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalIntroServiceCategoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    missingId: {
      // With only one required view, the only missing-view error this method can raise names
      // tv_item.
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after tv_item has
      // already been found.
      return new ItemPersonalIntroServiceCategoryBinding((LinearLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
