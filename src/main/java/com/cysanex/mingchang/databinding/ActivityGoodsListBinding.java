/*
 * Binds the goods list layout to typed references for its 18 required child views. The views
 * include a search box, price and sales controls, a RecyclerView inside a SmartRefreshLayout, and
 * an empty-state group. inflate builds the tree from R.layout.activity_goods_list and passes its
 * root to bind. bind finds each view by id in a fixed order and throws on the first one missing,
 * so a built binding always has every field set. The layout root must be a LinearLayout, since
 * bind casts it to one.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityGoodsListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView ivPriceDesc;

  @NonNull
  public final ImageView ivSaixuan;

  @NonNull
  public final ImageView ivSaleDesc;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RecyclerView rlvHotContent;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  @NonNull
  public final View topView;

  /**
   * Despite its prefix, this field is typed ImageView, so the layout must put an ImageView (or
   * subclass) at R.id.tvEmpty. Any other class fails with a ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvZonghe;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which check every view
   * first.
   */
  private ActivityGoodsListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull ImageView ivPriceDesc, @NonNull ImageView ivSaixuan, @NonNull ImageView ivSaleDesc,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llPrice, @NonNull LinearLayout llSales,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSelect, @NonNull RecyclerView rlvHotContent,
      @NonNull SmartRefreshLayout stfLayout, @NonNull View topView, @NonNull ImageView tvEmpty,
      @NonNull TextView tvPrice, @NonNull TextView tvSale, @NonNull TextView tvSelect,
      @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivPriceDesc = ivPriceDesc;
    this.ivSaixuan = ivSaixuan;
    this.ivSaleDesc = ivSaleDesc;
    this.llEmpty = llEmpty;
    this.llPrice = llPrice;
    this.llSales = llSales;
    this.llSearch = llSearch;
    this.rlBack = rlBack;
    this.rlSelect = rlSelect;
    this.rlvHotContent = rlvHotContent;
    this.stfLayout = stfLayout;
    this.topView = topView;
    this.tvEmpty = tvEmpty;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSelect = tvSelect;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without parent-derived layout params; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block is left by break with id set to the first lookup that returned null; the lookups
    // after it are skipped.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_price_desc;
      ImageView ivPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDesc == null) {
        break missingId;
      }

      id = R.id.iv_saixuan;
      ImageView ivSaixuan = ViewBindings.findChildViewById(rootView, id);
      if (ivSaixuan == null) {
        break missingId;
      }

      id = R.id.iv_sale_desc;
      ImageView ivSaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleDesc == null) {
        break missingId;
      }

      // The ids mix styles, such as llEmpty, stfLayout and tvEmpty beside ll_price and tv_sale.
      // Each must match the layout exactly, or that lookup returns null.
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZonghe == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityGoodsListBinding((LinearLayout) rootView, edtContent, ivPriceDesc,
          ivSaixuan, ivSaleDesc, llEmpty, llPrice, llSales, llSearch, rlBack, rlSelect, rlvHotContent,
          stfLayout, topView, tvEmpty, tvPrice, tvSale, tvSelect, tvZonghe);
    }
    // For example, if every view through ll_price exists but ll_sales does not, id is
    // R.id.ll_sales and the message ends with its resource name, of the form package:id/ll_sales.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
