/*
 * Turns the item_my_plat_msg_list layout into one object with four final view fields: a
 * RoundedImageView and three TextViews under a LinearLayout root. inflate inflates the layout and
 * passes the root to bind. bind finds each view by id, in a fixed order, before building the
 * object. If any view is missing it throws a NullPointerException naming the first missing id, so
 * a binding is never returned with a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemMyPlatMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMyPlatMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlatMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false); the root is detached and its layout_* attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlatMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only shapes its LayoutParams, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_my_plat_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlatMsgListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.riv_img;
      // riv_img is looked up first, so if the layout lacks it the error names riv_img even when
      // the TextViews are missing too.
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemMyPlatMsgListBinding((LinearLayout) rootView, rivImg, tvDesc, tvTime, tvTitle);
    }
    // Only reached by a break, with id still holding the failed lookup; getResourceName gives its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
