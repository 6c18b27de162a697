/*
 * Gives typed access to the nine required views of the activity_city_picker layout, including a
 * RecyclerView and the SideIndexBar widget from the project's widget package. The inflate
 * overloads build the tree and delegate to bind, which resolves the views by id in declaration
 * order. bind throws for the first view that is absent; otherwise it passes them all, with the
 * root, to the private constructor, where each final field is set exactly once.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.SideIndexBar;

public final class ActivityCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpCancel;

  /**
   * Held as RecyclerView, so the layout must declare this id on a RecyclerView or a subclass,
   * since the lookup result is cast to this type.
   */
  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final LinearLayout cpEmptyView;

  @NonNull
  public final ImageView cpNoResultIcon;

  @NonNull
  public final TextView cpNoResultText;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final LinearLayout cpSearchView;

  /**
   * Typed as the project's SideIndexBar class, so bind only succeeds when the layout uses that
   * widget under this id.
   */
  @NonNull
  public final SideIndexBar cpSideIndexBar;

  private ActivityCityPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cpCancel,
      @NonNull RecyclerView cpCityRecyclerview, @NonNull LinearLayout cpEmptyView,
      @NonNull ImageView cpNoResultIcon, @NonNull TextView cpNoResultText,
      @NonNull TextView cpOverlay, @NonNull EditText cpSearchBox,
      @NonNull LinearLayout cpSearchView, @NonNull SideIndexBar cpSideIndexBar) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpEmptyView = cpEmptyView;
    this.cpNoResultIcon = cpNoResultIcon;
    this.cpNoResultText = cpNoResultText;
    this.cpOverlay = cpOverlay;
    this.cpSearchBox = cpSearchBox;
    this.cpSearchView = cpSearchView;
    this.cpSideIndexBar = cpSideIndexBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent, if any, only shapes its layout params, and addView
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failed lookup's id survives the break.
    int id;
    missingId: {
      id = R.id.cp_cancel;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // would throw ClassCastException at this assignment rather than reach the null check.
      TextView cpCancel = ViewBindings.findChildViewById(rootView, id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_city_recyclerview;
      RecyclerView cpCityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cpCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cp_empty_view;
      LinearLayout cpEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cpEmptyView == null) {
        break missingId;
      }

      id = R.id.cp_no_result_icon;
      ImageView cpNoResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (cpNoResultIcon == null) {
        break missingId;
      }

      id = R.id.cp_no_result_text;
      TextView cpNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (cpNoResultText == null) {
        break missingId;
      }

      id = R.id.cp_overlay;
      TextView cpOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cpOverlay == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      EditText cpSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (cpSearchBox == null) {
        break missingId;
      }

      id = R.id.cp_search_view;
      LinearLayout cpSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cpSearchView == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      SideIndexBar cpSideIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (cpSideIndexBar == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast assumes a LinearLayout root.
      return new ActivityCityPickerBinding((LinearLayout) rootView, cpCancel, cpCityRecyclerview,
          cpEmptyView, cpNoResultIcon, cpNoResultText, cpOverlay, cpSearchBox, cpSearchView,
          cpSideIndexBar);
    }
    // Only a break gets here; e.g. a layout lacking cp_overlay but having the five views before it
    // reports cp_overlay, and the last three are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
