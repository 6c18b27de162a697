/*
 * Provides typed references to the popup_goods_select_condition layout: two EditText fields, two
 * RelativeLayout views and a RecyclerView, under a LinearLayout root. inflate inflates the layout
 * and hands the root to bind, which can also be called directly on an existing view. bind resolves
 * the five ids in a fixed order, builds the object only when every one is found, and otherwise
 * throws naming the first missing id.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class PopupGoodsSelectConditionBinding implements ViewBinding {
  /**
   * Layout root and getRoot's value; bind requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five view fields are assigned once and are non-null on any built instance, because bind
   * checks each before constructing.
   */
  @NonNull
  public final EditText etEndPrice;

  @NonNull
  public final EditText etStartPrice;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final RecyclerView rlvPrice;

  private PopupGoodsSelectConditionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEndPrice, @NonNull EditText etStartPrice,
      @NonNull RelativeLayout rlReset, @NonNull RelativeLayout rlSure,
      @NonNull RecyclerView rlvPrice) {
    this.rootView = rootView;
    this.etEndPrice = etEndPrice;
    this.etStartPrice = etStartPrice;
    this.rlReset = rlReset;
    this.rlSure = rlSure;
    this.rlvPrice = rlvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects. The
    // parent only supplies LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.popup_goods_select_condition, parent, false);
    // Callers asking to attach must pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsSelectConditionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the code after the block reports the first missing
    // view. If et_end_price is absent, the search stops at once, and later ids are not checked.
    missingId: {
      id = R.id.et_end_price;
      EditText etEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (etEndPrice == null) {
        break missingId;
      }

      id = R.id.et_start_price;
      EditText etStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (etStartPrice == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.rlv_price;
      // The found view must be a RecyclerView, because the generic result of findChildViewById is
      // cast to it on assignment.
      RecyclerView rlvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlvPrice == null) {
        break missingId;
      }

      return new PopupGoodsSelectConditionBinding((LinearLayout) rootView, etEndPrice,
          etStartPrice, rlReset, rlSure, rlvPrice);
    }
    // Maps the id back to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
