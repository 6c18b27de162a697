/*
 * Binds the activity_my_order_invoice_details layout, whose root is a FrameLayout. inflate builds
 * the tree from that resource and gives the root to bind. bind looks up nineteen descendants by
 * id: three ImageViews, two LinearLayouts, one RecyclerView and thirteen TextViews. It stops with
 * an exception at the first id it cannot find. When every view is present, bind passes them all to
 * the private constructor. The resulting instance exposes them as public final fields and exposes
 * the root through getRoot.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityMyOrderInvoiceDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as FrameLayout because bind casts the view it receives to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivInvoiceComplete;

  @NonNull
  public final ImageView ivOrderComplete;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * bind requires both llMyInvoice and llNoInvoice to be present in the tree at the same time.
   * Neither can be left out of the layout, even if only one is ever shown.
   */
  @NonNull
  public final LinearLayout llMyInvoice;

  @NonNull
  public final LinearLayout llNoInvoice;

  @NonNull
  public final RecyclerView rlvMyOrderList;

  @NonNull
  public final TextView tvApplyInvoiceTime;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceMoney;

  /**
   * Bound from the id tv_invoice_money_2. The underscore before the digit disappears in the
   * camel-case field name, so the field is tvInvoiceMoney2.
   */
  @NonNull
  public final TextView tvInvoiceMoney2;

  @NonNull
  public final TextView tvInvoiceState;

  @NonNull
  public final TextView tvInvoiceTime;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Called only from bind, after every argument has been checked non-null. The fields are final
   * and assigned once here.
   */
  private ActivityMyOrderInvoiceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivInvoiceComplete, @NonNull ImageView ivOrderComplete,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout llMyInvoice,
      @NonNull LinearLayout llNoInvoice, @NonNull RecyclerView rlvMyOrderList,
      @NonNull TextView tvApplyInvoiceTime, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvInvoiceMoney2,
      @NonNull TextView tvInvoiceState, @NonNull TextView tvInvoiceTime,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvOrderSn, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTime, @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.ivInvoiceComplete = ivInvoiceComplete;
    this.ivOrderComplete = ivOrderComplete;
    this.ivOrderStatus = ivOrderStatus;
    this.llMyInvoice = llMyInvoice;
    this.llNoInvoice = llNoInvoice;
    this.rlvMyOrderList = rlvMyOrderList;
    this.tvApplyInvoiceTime = tvApplyInvoiceTime;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceMoney2 = tvInvoiceMoney2;
    this.tvInvoiceState = tvInvoiceState;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvInvoiceType = tvInvoiceType;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach getRoot() itself and will get no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root. That root is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.activity_my_order_invoice_details, parent, false);
    // parent is marked @Nullable, but this branch calls addView on it. attachToParent true
    // therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nineteen ids are tried in the order below. If, for example, iv_order_status and
   * tv_title_type are both missing, only iv_order_status is reported, because the search stops at
   * it.
   */
  @NonNull
  public static ActivityMyOrderInvoiceDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_invoice_complete;
      ImageView ivInvoiceComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceComplete == null) {
        break missingId;
      }

      id = R.id.iv_order_complete;
      ImageView ivOrderComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderComplete == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_my_invoice;
      LinearLayout llMyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llMyInvoice == null) {
        break missingId;
      }

      id = R.id.ll_no_invoice;
      LinearLayout llNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llNoInvoice == null) {
        break missingId;
      }

      id = R.id.rlv_my_order_list;
      RecyclerView rlvMyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlvMyOrderList == null) {
        break missingId;
      }

      id = R.id.tv_apply_invoice_time;
      TextView tvApplyInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      // Looks up tv_invoice_money_2, which is a separate id from tv_invoice_money just above. Both
      // views must exist.
      id = R.id.tv_invoice_money_2;
      TextView tvInvoiceMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_invoice_state;
      TextView tvInvoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceState == null) {
        break missingId;
      }

      id = R.id.tv_invoice_time;
      TextView tvInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new ActivityMyOrderInvoiceDetailsBinding((FrameLayout) rootView, ivInvoiceComplete,
          ivOrderComplete, ivOrderStatus, llMyInvoice, llNoInvoice, rlvMyOrderList,
          tvApplyInvoiceTime, tvInvoiceContent, tvInvoiceMoney, tvInvoiceMoney2, tvInvoiceState,
          tvInvoiceTime, tvInvoiceType, tvOrderSn, tvOrderState, tvOrderTime, tvTime, tvTitleName,
          tvTitleType);
    }
    // After a break, id holds the failed lookup's value. getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
