/*
 * Binds the item_user_invoice_list layout: a LinearLayout root with an ImageView and two
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves iv_edit,
 * tv_invoice_code and tv_invoice_name in that order and returns a holder with all three, or throws
 * naming the first ID it could not find.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ItemUserInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvInvoiceName;

  private ItemUserInvoiceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvInvoiceCode, @NonNull TextView tvInvoiceName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvInvoiceName = tvInvoiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind. The
    // optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss. For example, with iv_edit present but tv_invoice_code
    // absent, id stays at tv_invoice_code and tv_invoice_name is never searched.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_invoice_code;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemUserInvoiceListBinding((LinearLayout) rootView, ivEdit, tvInvoiceCode,
          tvInvoiceName);
    }
    // Converts the failed int ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
