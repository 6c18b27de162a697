/*
 * Binds the item_personal_dynamic_list layout, a LinearLayout root with sixteen required children:
 * four ImageViews, one NineGridCustomLayout, four LinearLayouts and seven TextViews. inflate
 * builds the view tree and hands it to bind. bind fetches each child in a fixed sequence and packs
 * them into a holder with final fields. Callers can then set text and listeners through the fields
 * without further lookups. A single missing id or a root that is not a LinearLayout makes bind
 * throw, so this layout and this class must change together.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.NineGridCustomLayout;

public final class ItemPersonalDynamicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPinglun;

  @NonNull
  public final ImageView ivShare;

  /**
   * findChildViewById's generic result is cast to NineGridCustomLayout on assignment in bind, so
   * any other view class at layout_nine_grid fails with ClassCastException.
   */
  @NonNull
  public final NineGridCustomLayout layoutNineGrid;

  /**
   * Dianzan, Pinglun and Share each have an ImageView, a LinearLayout and a TextView field. More
   * has only the ImageView and the LinearLayout. The icon, its text and its wrapping layout are
   * therefore separate objects.
   */
  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemPersonalDynamicListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDianzan, @NonNull ImageView ivMore, @NonNull ImageView ivPinglun,
      @NonNull ImageView ivShare, @NonNull NineGridCustomLayout layoutNineGrid,
      @NonNull LinearLayout llDianzan, @NonNull LinearLayout llMore, @NonNull LinearLayout llPinglun,
      @NonNull LinearLayout llShare, @NonNull TextView tvContent, @NonNull TextView tvDianzan,
      @NonNull TextView tvDistance, @NonNull TextView tvItem, @NonNull TextView tvPinglun,
      @NonNull TextView tvServiceName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivDianzan = ivDianzan;
    this.ivMore = ivMore;
    this.ivPinglun = ivPinglun;
    this.ivShare = ivShare;
    this.layoutNineGrid = layoutNineGrid;
    this.llDianzan = llDianzan;
    this.llMore = llMore;
    this.llPinglun = llPinglun;
    this.llShare = llShare;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvDistance = tvDistance;
    this.tvItem = tvItem;
    this.tvPinglun = tvPinglun;
    this.tvServiceName = tvServiceName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance the holder was built from.
    return rootView;
  }

  @NonNull
  public static ItemPersonalDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A parent is used only for layout params, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalDynamicListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    // Lookups run in alphabetical order of id, and id always holds the current one. When several
    // views are gone, the thrown message names only the first absent one in that order.
    missingId: {
      id = R.id.iv_dianzan;
      ImageView ivDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pinglun;
      ImageView ivPinglun = ViewBindings.findChildViewById(rootView, id);
      if (ivPinglun == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // For example, if layout_nine_grid is missing, the four ImageViews are fetched, this lookup
      // returns null, and the error names layout_nine_grid. None of the ll or tv lookups run.
      id = R.id.layout_nine_grid;
      NineGridCustomLayout layoutNineGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutNineGrid == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = ViewBindings.findChildViewById(rootView, id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_pinglun;
      LinearLayout llPinglun = ViewBindings.findChildViewById(rootView, id);
      if (llPinglun == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Arguments map to parameters by position. Many neighbours share a type, so swapping two of
      // the same type would still compile but would wire fields to the wrong views.
      return new ItemPersonalDynamicListBinding((LinearLayout) rootView, ivDianzan, ivMore,
          ivPinglun, ivShare, layoutNineGrid, llDianzan, llMore, llPinglun, llShare, tvContent,
          tvDianzan, tvDistance, tvItem, tvPinglun, tvServiceName, tvShare);
    }
    // Resolving the name uses the root's Resources and yields the package:type/entry form of the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
