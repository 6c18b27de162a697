/*
 * Binds item_poi_list: a LinearLayout root with title and text TextViews and a separator view
 * v_line. Inflation hands the tree to bind. bind looks up the three children in order and either
 * builds the holder or throws with the first missing id.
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

import com.cysanex.mingchang.R;

public final class ItemPoiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt;

  /**
   * Held as a plain View, so bind accepts any widget class at v_line and checks only that it is
   * present.
   */
  @NonNull
  public final View vLine;

  private ItemPoiListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvTxt, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTxt = tvTxt;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching relies on the addView below and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    // Lookup order is tv_title, tv_txt, v_line. If tv_txt and v_line are both absent, id holds
    // tv_txt when the block is left, so only tv_txt appears in the error.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast is needed beyond View, so this step can fail only on absence, never on type.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead.
      return new ItemPoiListBinding((LinearLayout) rootView, tvTitle, tvTxt, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
