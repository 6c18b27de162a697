/*
 * Binds the search-results layout's twenty required child views to final fields. inflate creates
 * the tree from R.layout.activity_search_goods_list and passes its root to bind. bind finds each
 * view by ID in a fixed order and builds the binding only when all of them are found. The first
 * missing ID ends the lookup and is reported in a NullPointerException. Views in the tree are
 * found whatever their visibility, so views hidden with GONE still satisfy bind.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.cysanex.mingchang.R;

/**
 * 搜索结果界面
 */
public final class ActivitySearchGoodsListBinding implements ViewBinding {
  /**
   * The root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPriceDesc;

  @NonNull
  public final ImageView ivSaixuan;

  @NonNull
  public final ImageView ivSaleDesc;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNoSearchData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Like rlvList, this is a RecyclerView that shows nothing until the caller sets a layout manager
   * and an adapter, since the binding configures neither.
   */
  @NonNull
  public final RecyclerView rlvHotContent;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final View topView;

  /**
   * Bound as an ImageView, so callers must use image methods on it rather than text methods.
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
  public final TextView tvTips;

  @NonNull
  public final TextView tvZonghe;

  /**
   * Private so that every instance comes from bind with all twenty views already confirmed
   * non-null.
   */
  private ActivitySearchGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull FrameLayout flSearchResult, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPriceDesc, @NonNull ImageView ivSaixuan, @NonNull ImageView ivSaleDesc,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llNoSearchData,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchContent,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rlvHotContent,
      @NonNull RecyclerView rlvList, @NonNull View topView, @NonNull ImageView tvEmpty,
      @NonNull TextView tvPrice, @NonNull TextView tvSale, @NonNull TextView tvSelect,
      @NonNull TextView tvTips, @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.flSearchResult = flSearchResult;
    this.ivDelete = ivDelete;
    this.ivPriceDesc = ivPriceDesc;
    this.ivSaixuan = ivSaixuan;
    this.ivSaleDesc = ivSaleDesc;
    this.llEmpty = llEmpty;
    this.llNoSearchData = llNoSearchData;
    this.llSearch = llSearch;
    this.llSearchContent = llSearchContent;
    this.rlBack = rlBack;
    this.rlvHotContent = rlvHotContent;
    this.rlvList = rlvList;
    this.topView = topView;
    this.tvEmpty = tvEmpty;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSelect = tvSelect;
    this.tvTips = tvTips;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root itself; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its null check, so a break leaves id set to the first missing
    // view. For example, if all views through ll_search are present but ll_search_content is
    // absent, id ends as R.id.ll_search_content.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.fl_search_result;
      FrameLayout flSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (flSearchResult == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // These IDs mix camelCase (llEmpty, rlvList, tvEmpty) with snake_case; each R.id constant
      // must match the layout's android:id exactly, not the field name.
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_search_data;
      LinearLayout llNoSearchData = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearchData == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlv_hot_content;
      RecyclerView rlvHotContent = ViewBindings.findChildViewById(rootView, id);
      if (rlvHotContent == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZonghe == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySearchGoodsListBinding((LinearLayout) rootView, edtContent, flSearchResult,
          ivDelete, ivPriceDesc, ivSaixuan, ivSaleDesc, llEmpty, llNoSearchData, llSearch,
          llSearchContent, rlBack, rlvHotContent, rlvList, topView, tvEmpty, tvPrice, tvSale,
          tvSelect, tvTips, tvZonghe);
    }
    // Reached only by a break, so id is always the ID of a view that was not found;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
