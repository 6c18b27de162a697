/*
 * Binds the item_outlayer_city layout: a LinearLayout root holding the RecyclerView rlvCity and
 * the TextView tvFirst, each resolved once so calling code can reach them directly. Both inflate
 * overloads funnel into bind. bind looks up the two children in order and fails fast, naming the
 * first missing id.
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

public final class ItemOutlayerCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCity;

  @NonNull
  public final TextView tvFirst;

  private ItemOutlayerCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvCity,
      @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.rlvCity = rlvCity;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlayerCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlayerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent only shapes the root's layout
    // params, and the manual addView needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_outlayer_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlayerCityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    missingId: {
      // rlv_city is checked first, so if both views are absent the error reports rlv_city.
      id = R.id.rlv_city;
      RecyclerView rlvCity = ViewBindings.findChildViewById(rootView, id);
      if (rlvCity == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view NullPointerException.
      return new ItemOutlayerCityBinding((LinearLayout) rootView, rlvCity, tvFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
