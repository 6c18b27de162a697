/*
 * Binds the item_feed_back_record_list layout, exposing seven required children of its
 * LinearLayout root: a CircleImageView, a CardView, a NineGridCustomLayout and four TextViews.
 * Inflation always ends in bind, which resolves the children one at a time in a fixed order. It
 * builds the binding only once every lookup has succeeded. The first missing child stops the
 * sequence and is named in a NullPointerException, so callers get either a binding with all fields
 * set or no binding at all.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.NineGridCustomLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFeedBackRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final CardView cvReplay;

  /**
   * Typed as the app's NineGridCustomLayout, so the layout must declare that class under
   * layout_nine_grid, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NineGridCustomLayout layoutNineGrid;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedTime;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTypeName;

  private ItemFeedBackRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPhoto, @NonNull CardView cvReplay,
      @NonNull NineGridCustomLayout layoutNineGrid, @NonNull TextView tvContent,
      @NonNull TextView tvFeedTime, @NonNull TextView tvReplay, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.cvReplay = cvReplay;
    this.layoutNineGrid = layoutNineGrid;
    this.tvContent = tvContent;
    this.tvFeedTime = tvFeedTime;
    this.tvReplay = tvReplay;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_feed_back_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackRecordListBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id set to that child's resource id.
    int id;
    // Each null lookup exits the block through break; the return at its end is the only way out
    // with a binding.
    missingId: {
      // Lookup order is civ_photo, cv_replay, layout_nine_grid, tv_content, tv_feed_time,
      // tv_replay, tv_type_name. For example, if only tv_feed_time and tv_type_name are missing,
      // the exception names tv_feed_time.
      id = R.id.civ_photo;
      CircleImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.cv_replay;
      CardView cvReplay = ViewBindings.findChildViewById(rootView, id);
      if (cvReplay == null) {
        break missingId;
      }

      id = R.id.layout_nine_grid;
      NineGridCustomLayout layoutNineGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutNineGrid == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feed_time;
      TextView tvFeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTime == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemFeedBackRecordListBinding((LinearLayout) rootView, civPhoto, cvReplay,
          layoutNineGrid, tvContent, tvFeedTime, tvReplay, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
