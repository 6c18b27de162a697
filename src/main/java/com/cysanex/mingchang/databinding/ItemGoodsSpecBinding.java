/*
 * Binds the item_goods_spec layout, exposing its LinearLayout root, a RecyclerView and a TextView.
 * inflate builds the tree and hands it to bind. bind finds rlv_category, then tv_type, by id,
 * stores both in final fields, and throws NullPointerException naming the first one that is
 * missing.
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

public final class ItemGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as it is; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rlvCategory;

  @NonNull
  public final TextView tvType;

  private ItemGoodsSpecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCategory, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlvCategory = rlvCategory;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent supplies layout params only; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSpecBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id set to that child's resource id.
    int id;
    missingId: {
      // If both children are missing, only rlv_category is reported, because the block exits at
      // the first null.
      id = R.id.rlv_category;
      RecyclerView rlvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlvCategory == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemGoodsSpecBinding((LinearLayout) rootView, rlvCategory, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
