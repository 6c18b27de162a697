/*
 * Gives typed access to six views of one R.layout.item_my_collect_list item, among them a
 * RoundedImageView from the roundedimageview library. The inflate overloads build the tree and
 * pass the root to bind. bind checks each view by id in a fixed order and only then constructs the
 * binding, whose fields are set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemMyCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The generic lookup assigns straight to RoundedImageView, so the element with riv_goods_img
   * must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  private ItemMyCollectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RoundedImageView rivGoodsImg, @NonNull RelativeLayout rlSelect,
      @NonNull TextView tvCollectCount, @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rivGoodsImg = rivGoodsImg;
    this.rlSelect = rlSelect;
    this.tvCollectCount = tvCollectCount;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout parameters from the layout file are discarded and the root
   * stays detached.
   */
  @NonNull
  public static ItemMyCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach. Attaching is done here instead, which requires parent to
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemMyCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMyCollectListBinding((LinearLayout) rootView, ivSelect, rivGoodsImg, rlSelect,
          tvCollectCount, tvGoodsTitle, tvPrice);
    }
    // getResourceName converts id for the message and throws Resources.NotFoundException itself if
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
