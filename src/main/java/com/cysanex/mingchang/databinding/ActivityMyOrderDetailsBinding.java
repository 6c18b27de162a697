/*
 * Binds the activity_my_order_details layout to typed references. inflate creates the tree from
 * that resource and passes its root to bind. bind looks up twenty-one descendants by id: one
 * LinearLayout, ten RelativeLayouts, one RecyclerView and nine TextViews. If any lookup fails,
 * bind throws at once. Otherwise it stores every view, together with the LinearLayout root, in an
 * instance that can only be built there. After that, callers use the public final fields directly
 * and use getRoot for the root.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityMyOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot with its concrete LinearLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectAddress;

  /**
   * Each of the ten RelativeLayout fields is required by bind. A layout that should hide one of
   * them must keep it in the tree, for example by changing its visibility, rather than removing
   * it, or bind will throw.
   */
  @NonNull
  public final RelativeLayout rlCancelOrder;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDeleteOrder;

  @NonNull
  public final RelativeLayout rlFahuo;

  @NonNull
  public final RelativeLayout rlNowPay;

  @NonNull
  public final RelativeLayout rlQueryDetails;

  @NonNull
  public final RelativeLayout rlQueryInvoice;

  @NonNull
  public final RelativeLayout rlQueryWuliu;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final RelativeLayout rlSureShouhuo;

  /**
   * Only the RecyclerView itself is bound here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rlvMyOrderList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * The parameters arrive in the same order as the arguments in bind's constructor call. Adding a
   * view means adding a field, a parameter, an assignment and a lookup together, keeping those
   * positions aligned.
   */
  private ActivityMyOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectAddress, @NonNull RelativeLayout rlCancelOrder,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlDeleteOrder,
      @NonNull RelativeLayout rlFahuo, @NonNull RelativeLayout rlNowPay,
      @NonNull RelativeLayout rlQueryDetails, @NonNull RelativeLayout rlQueryInvoice,
      @NonNull RelativeLayout rlQueryWuliu, @NonNull RelativeLayout rlRefund,
      @NonNull RelativeLayout rlSureShouhuo, @NonNull RecyclerView rlvMyOrderList,
      @NonNull TextView tvAddress, @NonNull TextView tvCreateTime, @NonNull TextView tvFreight,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderState, @NonNull TextView tvPayMoney,
      @NonNull TextView tvRemark, @NonNull TextView tvTotalMoney, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.llSelectAddress = llSelectAddress;
    this.rlCancelOrder = rlCancelOrder;
    this.rlComment = rlComment;
    this.rlDeleteOrder = rlDeleteOrder;
    this.rlFahuo = rlFahuo;
    this.rlNowPay = rlNowPay;
    this.rlQueryDetails = rlQueryDetails;
    this.rlQueryInvoice = rlQueryInvoice;
    this.rlQueryWuliu = rlQueryWuliu;
    this.rlRefund = rlRefund;
    this.rlSureShouhuo = rlSureShouhuo;
    this.rlvMyOrderList = rlvMyOrderList;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvFreight = tvFreight;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderState = tvOrderState;
    this.tvPayMoney = tvPayMoney;
    this.tvRemark = tvRemark;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root and not the
    // parent. Passing the parent still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.activity_my_order_details, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView and run in the order written. The error therefore reports the
   * earliest missing id: if rl_comment and tv_remark are both absent, rl_comment is named.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.rl_cancel_order;
      RelativeLayout rlCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelOrder == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_delete_order;
      RelativeLayout rlDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteOrder == null) {
        break missingId;
      }

      id = R.id.rl_fahuo;
      RelativeLayout rlFahuo = ViewBindings.findChildViewById(rootView, id);
      if (rlFahuo == null) {
        break missingId;
      }

      id = R.id.rl_now_pay;
      RelativeLayout rlNowPay = ViewBindings.findChildViewById(rootView, id);
      if (rlNowPay == null) {
        break missingId;
      }

      id = R.id.rl_query_details;
      RelativeLayout rlQueryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryDetails == null) {
        break missingId;
      }

      id = R.id.rl_query_invoice;
      RelativeLayout rlQueryInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryInvoice == null) {
        break missingId;
      }

      id = R.id.rl_query_wuliu;
      RelativeLayout rlQueryWuliu = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryWuliu == null) {
        break missingId;
      }

      id = R.id.rl_refund;
      RelativeLayout rlRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlRefund == null) {
        break missingId;
      }

      id = R.id.rl_sure_shouhuo;
      RelativeLayout rlSureShouhuo = ViewBindings.findChildViewById(rootView, id);
      if (rlSureShouhuo == null) {
        break missingId;
      }

      // The id rlv_my_order_list is resolved against this layout's tree only. Another layout that
      // reuses the same id name does not affect this lookup.
      id = R.id.rlv_my_order_list;
      RecyclerView rlvMyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlvMyOrderList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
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

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // This point is reached only when all twenty-one lookups succeeded. The cast requires the
      // layout's top view to be a LinearLayout, or it throws ClassCastException.
      return new ActivityMyOrderDetailsBinding((LinearLayout) rootView, llSelectAddress,
          rlCancelOrder, rlComment, rlDeleteOrder, rlFahuo, rlNowPay, rlQueryDetails, rlQueryInvoice,
          rlQueryWuliu, rlRefund, rlSureShouhuo, rlvMyOrderList, tvAddress, tvCreateTime,
          tvFreight, tvOrderSn, tvOrderState, tvPayMoney, tvRemark, tvTotalMoney, tvUserInfo);
    }
    // id still holds the value from the lookup that failed. Its resource name goes into the
    // message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
