/*
 * Binds the two text views of one R.layout.item_my_bank_card_list item to a LinearLayout root. The
 * inflate overloads build the tree, and bind does the lookups and checks.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ItemMyBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  private ItemMyBankCardListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardNum,
      @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes layout parameters, and a true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemMyBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBankCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // The cast makes a root of any type other than LinearLayout fail with a ClassCastException.
      return new ItemMyBankCardListBinding((LinearLayout) rootView, tvCardNum, tvCardType);
    }
    // Only a break lands here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
