/*
 * Holds typed references to sixteen views under the LinearLayout root of the
 * fragment_shopping_cart_list layout: six LinearLayouts, three RelativeLayouts, two ImageViews,
 * two RecyclerViews, a SmartRefreshLayout, a TextView and one plain View. Both inflate overloads
 * hand the inflated root to bind. bind looks up the sixteen ids in field order and stops at the
 * first miss with a NullPointerException naming it. Only when every lookup succeeds does the
 * private constructor store the views, so each public field of a returned object is set.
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

public final class FragmentShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llCnxh;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlAddCollect;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlSure;

  @NonNull
  public final RecyclerView rlvCartList;

  @NonNull
  public final RecyclerView rlvHotContent;

  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Declared as plain View, so any widget class at this id satisfies the binding.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvPrice;

  /**
   * Many parameters share a type, so arguments in the wrong order would still compile and bind
   * fields to the wrong views; bind passes them in declaration order.
   */
  private FragmentShoppingCartListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllSelect, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llCnxh, @NonNull LinearLayout llEdit, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rlAddCollect, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlSure, @NonNull RecyclerView rlvCartList,
      @NonNull RecyclerView rlvHotContent, @NonNull SmartRefreshLayout stfLayout,
      @NonNull View topView, @NonNull ImageView tvEmpty, @NonNull TextView tvPrice) {
    // Fields are final and assigned once here; the constructor is private, so bind is the only way
    // to obtain an instance.
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.llAllSelect = llAllSelect;
    this.llBottomContent = llBottomContent;
    this.llCart = llCart;
    this.llCnxh = llCnxh;
    this.llEdit = llEdit;
    this.llEmpty = llEmpty;
    this.rlAddCollect = rlAddCollect;
    this.rlDelete = rlDelete;
    this.rlSure = rlSure;
    this.rlvCartList = rlvCartList;
    this.rlvHotContent = rlvHotContent;
    this.stfLayout = stfLayout;
    this.topView = topView;
    this.tvEmpty = tvEmpty;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout instead of the plain View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here is in no container yet; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, whose attaching form returns the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_shopping_cart_list, parent, false);
    if (attachToParent) {
      // attachToParent true demands a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_all_select;
      // The generic lookup is checked against ImageView on assignment, so a different widget class
      // under this id throws ClassCastException instead of the missing-view error.
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_cnxh;
      LinearLayout llCnxh = ViewBindings.findChildViewById(rootView, id);
      if (llCnxh == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_add_collect;
      RelativeLayout rlAddCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCollect == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.rlv_cart_list;
      RecyclerView rlvCartList = ViewBindings.findChildViewById(rootView, id);
      if (rlvCartList == null) {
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
      // tv_price is the last of the sixteen lookups, so reaching the return means none broke out.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field declaration order.
      return new FragmentShoppingCartListBinding((LinearLayout) rootView, ivAllSelect, llAllSelect,
          llBottomContent, llCart, llCnxh, llEdit, llEmpty, rlAddCollect, rlDelete, rlSure,
          rlvCartList, rlvHotContent, stfLayout, topView, tvEmpty, tvPrice);
    }
    // After a break, id holds the constant of the lookup that failed, for example R.id.ll_cart
    // when only that view is absent; getResourceName expands it to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
