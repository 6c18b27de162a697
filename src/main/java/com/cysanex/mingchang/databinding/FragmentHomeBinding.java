/*
 * Gives typed access to the views of the fragment_home layout, whose root is a FrameLayout; the
 * views include a Banner, a SmartRefreshLayout, two RecyclerViews and a plain View for top_view.
 * Both inflate overloads funnel into bind: the inflater builds the tree without attaching it, the
 * caller may ask for it to be added to a parent, and bind then resolves ten child views by ID.
 * Lookups run in a fixed order, and the first one that returns null aborts binding with a
 * NullPointerException naming that view's resource. The constructor runs only once all ten are
 * present.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.cysanex.mingchang.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot. bind gets it by a cast, so passing a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RecyclerView rlvCategory;

  @NonNull
  public final RecyclerView rlvHotContent;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Holds an ImageView even though its name begins with tv.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reachable only through bind, which guarantees that each of the eleven arguments is non-null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlSelect, @NonNull RecyclerView rlvCategory,
      @NonNull RecyclerView rlvHotContent, @NonNull SmartRefreshLayout stfLayout,
      @NonNull View topView, @NonNull ImageView tvEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.rlSelect = rlSelect;
    this.rlvCategory = rlvCategory;
    this.rlvHotContent = rlvHotContent;
    this.stfLayout = stfLayout;
    this.topView = topView;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it names the view that was missing.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rlv_category;
      RecyclerView rlvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlvCategory == null) {
        break missingId;
      }

      id = R.id.rlv_hot_content;
      RecyclerView rlvHotContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvHotContent == null) {
        break missingId;
      }

      id = R.id.stfLayout;
      SmartRefreshLayout stfLayout = ViewBindings.findChildViewById(rootView, id);
      if (stfLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, banner, llEmpty, llSearch, rlSelect,
          rlvCategory, rlvHotContent, stfLayout, topView, tvEmpty, tvSearch);
    }
    // Example: if every view through stfLayout is found but top_view is missing, id is
    // R.id.top_view and the message ends in id/top_view; tvEmpty and tv_search are then never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
