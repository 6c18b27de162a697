/*
 * Holds typed references to the views of the activity_edit_user_invoice layout, so callers reach
 * them through fields instead of repeated id lookups. Callers either call inflate, which inflates
 * the layout and passes the root to bind, or call bind directly on a view tree already inflated
 * from that layout. bind looks up each of the sixteen child views by id in a fixed order. It then
 * hands them, with the root cast to LinearLayout, to the private constructor. All fields are
 * final, so a binding never changes after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityEditUserInvoiceBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are set only by the constructor and each is non-null, since bind throws
   * before construction when any of them is missing.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoiceNum;

  @NonNull
  public final EditText etInvoiceTitle;

  @NonNull
  public final LinearLayout llAddSelect;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * just stores the references.
   */
  private ActivityEditUserInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankName,
      @NonNull EditText etBankNum, @NonNull EditText etCompanyAddress,
      @NonNull EditText etCompanyPhone, @NonNull EditText etEmail, @NonNull EditText etInvoiceNum,
      @NonNull EditText etInvoiceTitle, @NonNull LinearLayout llAddSelect,
      @NonNull LinearLayout llCompanyInfo, @NonNull RelativeLayout rlCompany,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlPersonal,
      @NonNull RelativeLayout rlSubmit, @NonNull TextView tvCompany, @NonNull TextView tvPersonal,
      @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyPhone = etCompanyPhone;
    this.etEmail = etEmail;
    this.etInvoiceNum = etInvoiceNum;
    this.etInvoiceTitle = etInvoiceTitle;
    this.llAddSelect = llAddSelect;
    this.llCompanyInfo = llCompanyInfo;
    this.rlCompany = rlCompany;
    this.rlDelete = rlDelete;
    this.rlPersonal = rlPersonal;
    this.rlSubmit = rlSubmit;
    this.tvCompany = tvCompany;
    this.tvPersonal = tvPersonal;
    this.tvTitleType = tvTitleType;
  }

  /**
   * Returns the root stored at construction, so every call yields the same view object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no parent to build layout params from,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityEditUserInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so parent only
    // supplies layout params here and the returned view is the layout's own root rather than
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_edit_user_invoice, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss: if both et_email and tv_company were
   * absent, id would hold R.id.et_email at the break and only that name would be reported.
   */
  @NonNull
  public static ActivityEditUserInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_company_address;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_company_phone;
      EditText etCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_invoice_num;
      EditText etInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNum == null) {
        break missingId;
      }

      id = R.id.et_invoice_title;
      EditText etInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.ll_add_select;
      LinearLayout llAddSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAddSelect == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      RelativeLayout rlPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityEditUserInvoiceBinding((LinearLayout) rootView, etBankName, etBankNum,
          etCompanyAddress, etCompanyPhone, etEmail, etInvoiceNum, etInvoiceTitle, llAddSelect,
          llCompanyInfo, rlCompany, rlDelete, rlPersonal, rlSubmit, tvCompany, tvPersonal,
          tvTitleType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing view surfaces here as a readable NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
