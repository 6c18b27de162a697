/*
 * Binds the city picker layout, whose root is a LinearLayout, to one RecyclerView and four
 * TextViews held in public final fields. Both inflate overloads lead into bind. bind resolves the
 * five children by id in a fixed order and only then builds the instance through the private
 * constructor. The first id that cannot be found stops binding with a NullPointerException that
 * names it.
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

public final class LayoutCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCity;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  private LayoutCityPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvCity,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvProvince,
      @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.rlvCity = rlvCity;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from this call.
    // The caller is left to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root rather than the
    // parent, and bind can cast it.
    View root = inflater.inflate(R.layout.layout_city_picker, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported below.
    int id;
    // Each break leaves id at the value that just failed. If both tv_city and tv_street are
    // missing, tv_city is reported because it is looked up first.
    missingId: {
      id = R.id.rlv_city;
      RecyclerView rlvCity = ViewBindings.findChildViewById(rootView, id);
      if (rlvCity == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. A different root type throws
      // ClassCastException here.
      return new LayoutCityPickerBinding((LinearLayout) rootView, rlvCity, tvArea, tvCity,
          tvProvince, tvStreet);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // like "...: <package>:id/tv_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
