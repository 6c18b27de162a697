/*
 * Turns the item_my_order_list layout into one object with a final field for each of its fourteen
 * child views: ten RelativeLayouts, one RecyclerView and three TextViews under a LinearLayout
 * root. inflate inflates the layout and then calls bind. bind can also be called directly on a
 * root that was inflated elsewhere. bind looks up every view by id in a fixed order and builds the
 * binding only if all fourteen are present. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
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

public final class ItemMyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The only RecyclerView in this binding; bind only locates it, and nothing here sets its adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rlvMyOrderList;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and reached only from bind; the arguments follow the same order as the lookups, and
   * each one is stored unchanged in its final field.
   */
  private ItemMyOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCancelOrder, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlDeleteOrder, @NonNull RelativeLayout rlFahuo,
      @NonNull RelativeLayout rlNowPay, @NonNull RelativeLayout rlQueryDetails,
      @NonNull RelativeLayout rlQueryInvoice, @NonNull RelativeLayout rlQueryWuliu,
      @NonNull RelativeLayout rlRefund, @NonNull RelativeLayout rlSureShouhuo,
      @NonNull RecyclerView rlvMyOrderList, @NonNull TextView tvPayMoney,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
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
    this.tvPayMoney = tvPayMoney;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, so it never attaches the root itself; the
    // parent only lets it turn the root's layout_* attributes into LayoutParams. Attaching happens
    // in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_cancel_order;
      // Each lookup stores its id in id before searching, so a break always leaves the id of the
      // view that failed; the lookups search the root's descendants.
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

      id = R.id.rlv_my_order_list;
      // A missing RecyclerView is caught like any other view: if rlv_my_order_list is absent but
      // the ten RelativeLayouts were found, the exception names rlv_my_order_list.
      RecyclerView rlvMyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlvMyOrderList == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMyOrderListBinding((LinearLayout) rootView, rlCancelOrder, rlComment,
          rlDeleteOrder, rlFahuo, rlNowPay, rlQueryDetails, rlQueryInvoice, rlQueryWuliu, rlRefund,
          rlSureShouhuo, rlvMyOrderList, tvPayMoney, tvStatusDesc, tvTime);
    }
    // Reached only by a break; the id is turned into its package:id/entry name so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
