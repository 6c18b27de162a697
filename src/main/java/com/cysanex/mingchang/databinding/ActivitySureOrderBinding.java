/*
 * Gives typed access to the views of the order-confirmation layout: address areas, an invoice row,
 * a note field, a goods list and money and count labels. inflate builds the tree and hands the
 * root to bind. bind finds all fifteen views by id and passes them to the private constructor, or
 * throws naming the first missing one. The binding only holds these references, each set once.
 * Filling the views and wiring the list is left to calling code.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivitySureOrderBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both this view and rlNoAddress to exist in the layout. Hiding either through
   * visibility still lets the lookup succeed, but removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final CardView cvSelectAddress;

  @NonNull
  public final EditText etInputTips;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llSelectInvoice;

  @NonNull
  public final RelativeLayout rlNoAddress;

  @NonNull
  public final RelativeLayout rlSure;

  /**
   * The binding holds this list only. No adapter or layout manager is set anywhere here, so the
   * caller must attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rlvSureOrderGoodsList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectInvoice;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Takes the root and the fifteen views in the same order bind finds them. It is private, so
   * every instance has passed bind's checks.
   */
  private ActivitySureOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSelectAddress, @NonNull EditText etInputTips,
      @NonNull LinearLayout llSelectAddress, @NonNull LinearLayout llSelectInvoice,
      @NonNull RelativeLayout rlNoAddress, @NonNull RelativeLayout rlSure,
      @NonNull RecyclerView rlvSureOrderGoodsList, @NonNull TextView tvAddress,
      @NonNull TextView tvCount, @NonNull TextView tvFreight, @NonNull TextView tvMoney,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvSelectInvoice,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.cvSelectAddress = cvSelectAddress;
    this.etInputTips = etInputTips;
    this.llSelectAddress = llSelectAddress;
    this.llSelectInvoice = llSelectInvoice;
    this.rlNoAddress = rlNoAddress;
    this.rlSure = rlSure;
    this.rlvSureOrderGoodsList = rlvSureOrderGoodsList;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvFreight = tvFreight;
    this.tvMoney = tvMoney;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectInvoice = tvSelectInvoice;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching is never requested and the root takes no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by hand below, so the returned
    // binding wraps the inflated root, not the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sure_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block while id still holds the id just tried, which the
    // code after the block uses for the message. Falling through to the return means every view
    // was found.
    missingId: {
      id = R.id.cv_select_address;
      // findChildViewById searches the views below rootView and yields null when none carries this
      // id. A view with the id but of another type fails on assignment with ClassCastException.
      CardView cvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectAddress == null) {
        break missingId;
      }

      id = R.id.et_input_tips;
      EditText etInputTips = ViewBindings.findChildViewById(rootView, id);
      if (etInputTips == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_invoice;
      LinearLayout llSelectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectInvoice == null) {
        break missingId;
      }

      id = R.id.rl_no_address;
      RelativeLayout rlNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAddress == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.rlv_sure_order_goods_list;
      RecyclerView rlvSureOrderGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rlvSureOrderGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The check order sets which id gets reported: if tv_count and tv_money are both absent, the
      // block exits here and the message names tv_count.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_select_invoice;
      TextView tvSelectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInvoice == null) {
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

      // Reached only after all fifteen lookups succeed. The cast to LinearLayout is the last point
      // where bind can still fail.
      return new ActivitySureOrderBinding((LinearLayout) rootView, cvSelectAddress, etInputTips,
          llSelectAddress, llSelectInvoice, rlNoAddress, rlSure, rlvSureOrderGoodsList, tvAddress,
          tvCount, tvFreight, tvMoney, tvSelectCoupon, tvSelectInvoice, tvTotalMoney, tvUserInfo);
    }
    // Resolves the numeric id into its package:id/name form so the exception names the missing
    // view, such as tv_user_info when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
