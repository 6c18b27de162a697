/*
 * Binds the item_category_two_level layout, either by inflating it or by wrapping an existing root
 * view. It looks up an image view and a text view by id and keeps them, with the LinearLayout
 * root, in final fields. Both inflate overloads end in bind, so every instance goes through the
 * same lookups. bind throws NullPointerException naming the first child it cannot find.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ItemCategoryTwoLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryImg;

  @NonNull
  public final TextView ivCategoryName;

  private ItemCategoryTwoLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryImg, @NonNull TextView ivCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImg = ivCategoryImg;
    this.ivCategoryName = ivCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTwoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attachToRoot stays false and the view is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_two_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTwoLevelBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id set to that child's resource id.
    int id;
    missingId: {
      // Lookups run in order, image first, and the block exits at the first null; if both children
      // are absent, the message names iv_category_img.
      id = R.id.iv_category_img;
      ImageView ivCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImg == null) {
        break missingId;
      }

      id = R.id.iv_category_name;
      TextView ivCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryName == null) {
        break missingId;
      }

      return new ItemCategoryTwoLevelBinding((LinearLayout) rootView, ivCategoryImg,
          ivCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
