/*
 * Gives typed access to the views of the settings-list layout, so calling code can reach each row
 * and label without doing its own id lookups. An instance comes from one of the two inflate
 * methods or from bind. The inflate methods build the view tree and hand its root to bind. bind
 * finds every required child by id and passes them, with the root, to the private constructor. The
 * binding holds only these view references, each set once. If any required view is absent, bind
 * throws rather than return a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivitySetListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llBankManger;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llInvoiceManager;

  @NonNull
  public final LinearLayout llPrivateProtocol;

  @NonNull
  public final LinearLayout llServiceProtocol;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RelativeLayout rlExitApp;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only through bind, which has already checked that every view is
   * present.
   */
  private ActivitySetListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountSafe, @NonNull LinearLayout llBankManger,
      @NonNull LinearLayout llCancelAccount, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llInvoiceManager, @NonNull LinearLayout llPrivateProtocol,
      @NonNull LinearLayout llServiceProtocol, @NonNull LinearLayout llTips,
      @NonNull LinearLayout llUpdate, @NonNull RelativeLayout rlExitApp,
      @NonNull TextView tvCacheSize, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llAccountSafe = llAccountSafe;
    this.llBankManger = llBankManger;
    this.llCancelAccount = llCancelAccount;
    this.llClearCache = llClearCache;
    this.llInvoiceManager = llInvoiceManager;
    this.llPrivateProtocol = llPrivateProtocol;
    this.llServiceProtocol = llServiceProtocol;
    this.llTips = llTips;
    this.llUpdate = llUpdate;
    this.rlExitApp = rlExitApp;
    this.tvCacheSize = tvCacheSize;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the root
    // keeps only what its own attributes give it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when the caller asked to attach, so the parent only supplies layout
    // parameters. Attaching is done by hand below, because LayoutInflater.inflate with attach set
    // would return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_set_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order under rootView and returns a binding that holds
   * all of them.
   */
  @NonNull
  public static ActivitySetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block knows which view was missing. Reaching the return means all
    // twelve views were found.
    missingId: {
      id = R.id.ll_account_safe;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // yields null when none carries this id.
      LinearLayout llAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafe == null) {
        break missingId;
      }

      id = R.id.ll_bank_manger;
      LinearLayout llBankManger = ViewBindings.findChildViewById(rootView, id);
      if (llBankManger == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_invoice_manager;
      LinearLayout llInvoiceManager = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceManager == null) {
        break missingId;
      }

      id = R.id.ll_private_protocol;
      LinearLayout llPrivateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateProtocol == null) {
        break missingId;
      }

      id = R.id.ll_service_protocol;
      LinearLayout llServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llServiceProtocol == null) {
        break missingId;
      }

      // The order of the checks decides which id gets reported: if both ll_tips and ll_update are
      // absent, the block exits here and the message names ll_tips.
      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.rl_exit_app;
      RelativeLayout rlExitApp = ViewBindings.findChildViewById(rootView, id);
      if (rlExitApp == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivitySetListBinding((LinearLayout) rootView, llAccountSafe, llBankManger,
          llCancelAccount, llClearCache, llInvoiceManager, llPrivateProtocol, llServiceProtocol,
          llTips, llUpdate, rlExitApp, tvCacheSize, tvVersionName);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // exception message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
