/*
 * Wraps one inflated item_order_details_goods_list layout and keeps typed references to its image,
 * title, SKU, price and count views, so callers do not need repeated findViewById calls. Both
 * inflate overloads end in bind. bind resolves every child once, in a fixed order, and builds the
 * instance, whose fields then never change. The root must be a LinearLayout and all five ids must
 * exist below it, or bind throws.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemOrderDetailsGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuInfo;

  private ItemOrderDetailsGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivGoodsImg, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvPrice, @NonNull TextView tvSkuInfo) {
    this.rootView = rootView;
    this.rivGoodsImg = rivGoodsImg;
    this.tvCount = tvCount;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvSkuInfo = tvSkuInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_details_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsGoodsListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    // The labelled block holds the success path. A null lookup leaves it with id still set to the
    // failing view, so the message names the first missing view in lookup order. For example, if
    // the image is found but the count is not, the message names tv_count.
    missingId: {
      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOrderDetailsGoodsListBinding((LinearLayout) rootView, rivGoodsImg, tvCount,
          tvGoodsTitle, tvPrice, tvSkuInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
