/*
 * Binds the location-search layout's seven required child views, one of them an AMap MapView, to
 * final fields. inflate creates the tree from R.layout.activity_search_location and passes its
 * root to bind. bind looks up each view by ID in order and returns a binding only when every view
 * is found. Otherwise it throws naming the first missing ID. The binding makes no calls on the
 * views it holds, so the host must configure the views and drive the map view's lifecycle itself.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.cysanex.mingchang.R;

/**
 * 搜选择位置界面
 */
public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnsure;

  /**
   * An AutoCompleteTextView offers no suggestions until the caller gives it an adapter; the
   * binding sets none.
   */
  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final LinearLayout llSelectCity;

  /**
   * A RecyclerView shows no rows until the caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView lvData;

  /**
   * Only a reference to the map view; this binding makes no lifecycle calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCity;

  private ActivitySearchLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnsure,
      @NonNull AutoCompleteTextView edtSearch, @NonNull LinearLayout llPoi,
      @NonNull LinearLayout llSelectCity, @NonNull RecyclerView lvData, @NonNull MapView mapView,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.edtSearch = edtSearch;
    this.llPoi = llPoi;
    this.llSelectCity = llSelectCity;
    this.lvData = lvData;
    this.mapView = mapView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root itself is returned; the addView below attaches it and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each null check, so a break leaves it on the first missing view. For
    // example, if only map_view is absent, the five lookups before it pass and id ends as
    // R.id.map_view.
    missingId: {
      id = R.id.btn_ensure;
      Button btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AutoCompleteTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_poi;
      LinearLayout llPoi = ViewBindings.findChildViewById(rootView, id);
      if (llPoi == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.lv_data;
      RecyclerView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySearchLocationBinding((LinearLayout) rootView, btnEnsure, edtSearch,
          llPoi, llSelectCity, lvData, mapView, tvCity);
    }
    // getResourceName converts the numeric ID of the missing view into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
