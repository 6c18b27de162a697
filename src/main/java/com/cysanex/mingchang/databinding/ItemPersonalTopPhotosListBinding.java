/*
 * Binds item_personal_top_photos_list, whose LinearLayout root must contain one RoundedImageView
 * with id rivPic. The inflate overloads build the tree and call bind. bind resolves that view and
 * stores both references in a holder with final fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemPersonalTopPhotosListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to a RoundedImageView, so a different class at this id throws
   * ClassCastException there.
   */
  @NonNull
  public final RoundedImageView rivPic;

  private ItemPersonalTopPhotosListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivPic) {
    this.rootView = rootView;
    this.rivPic = rivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalTopPhotosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalTopPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_top_photos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalTopPhotosListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    missingId: {
      // This id is spelled rivPic rather than in snake_case. Renaming it in the layout changes
      // both the R.id reference and the error text.
      id = R.id.rivPic;
      RoundedImageView rivPic = ViewBindings.findChildViewById(rootView, id);
      if (rivPic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemPersonalTopPhotosListBinding((LinearLayout) rootView, rivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
