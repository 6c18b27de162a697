/*
 * Binds the views of the fragment_dynamic_list layout to typed final fields so callers avoid
 * repeated lookups. Callers get an instance through inflate, which builds the view tree from the
 * layout and hands its root to bind, or by calling bind directly on a tree they already hold. bind
 * looks up eight child views by ID in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that view's resource. It builds the object only when all eight
 * are found, and getRoot returns the layout's top LinearLayout.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cysanex.mingchang.R;

public final class FragmentDynamicListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind gets it by casting the view it was given, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlCityWide;

  @NonNull
  public final RelativeLayout rlHotWide;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final TextView tvCityWide;

  /**
   * Despite its prefix, this field holds an ImageView, which is the type bind looks it up as.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvHotWide;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentDynamicListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rlCityWide, @NonNull RelativeLayout rlHotWide,
      @NonNull RecyclerView rlvList, @NonNull SmartRefreshLayout stfLayout,
      @NonNull TextView tvCityWide, @NonNull ImageView tvEmpty, @NonNull TextView tvHotWide) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlCityWide = rlCityWide;
    this.rlHotWide = rlHotWide;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.tvCityWide = tvCityWide;
    this.tvEmpty = tvEmpty;
    this.tvHotWide = tvHotWide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.llEmpty;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // which sends control to the throw below.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_city_wide;
      RelativeLayout rlCityWide = ViewBindings.findChildViewById(rootView, id);
      if (rlCityWide == null) {
        break missingId;
      }

      id = R.id.rl_hot_wide;
      RelativeLayout rlHotWide = ViewBindings.findChildViewById(rootView, id);
      if (rlHotWide == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.stfLayout;
      SmartRefreshLayout stfLayout = ViewBindings.findChildViewById(rootView, id);
      if (stfLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_wide;
      TextView tvCityWide = ViewBindings.findChildViewById(rootView, id);
      if (tvCityWide == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_hot_wide;
      TextView tvHotWide = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWide == null) {
        break missingId;
      }

      return new FragmentDynamicListBinding((LinearLayout) rootView, llEmpty, rlCityWide, rlHotWide,
          rlvList, stfLayout, tvCityWide, tvEmpty, tvHotWide);
    }
    // Example: if llEmpty and rl_city_wide are found but rl_hot_wide is not, id holds
    // R.id.rl_hot_wide and the message ends with id/rl_hot_wide; the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
