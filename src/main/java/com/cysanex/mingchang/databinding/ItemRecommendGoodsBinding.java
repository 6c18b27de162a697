/*
 * Binds item_recommend_goods, a RelativeLayout root with a RoundedImageView and five TextViews for
 * the title, look count, market price, price and sale count. Inflation passes straight to bind.
 * bind fetches the six children in a fixed order and builds a holder with final fields, which
 * callers then fill directly. getRoot is typed as RelativeLayout, matching the cast in bind, so
 * changing the layout's root type means changing this class too.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemRecommendGoodsBinding implements ViewBinding {
  /**
   * The layout's root type sets both this field's type and the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivHome;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleCount;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantees all
   * six views were found.
   */
  private ItemRecommendGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivHome, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvLookCount, @NonNull TextView tvMarketPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.rivHome = rivHome;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLookCount = tvLookCount;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params for the root. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    // Lookups run rivHome first, then the TextViews in alphabetical order of id. For example, if
    // tv_market_price and tv_sale_count are both missing, the error names tv_market_price, and
    // tv_price is never looked up.
    missingId: {
      id = R.id.riv_home;
      RoundedImageView rivHome = ViewBindings.findChildViewById(rootView, id);
      if (rivHome == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_count;
      TextView tvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though every child was
      // found.
      return new ItemRecommendGoodsBinding((RelativeLayout) rootView, rivHome, tvGoodsTitle,
          tvLookCount, tvMarketPrice, tvPrice, tvSaleCount);
    }
    // The message carries the full resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
