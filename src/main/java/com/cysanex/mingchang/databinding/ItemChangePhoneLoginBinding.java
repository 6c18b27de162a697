/*
 * Wraps the item_change_phone_login layout, whose RelativeLayout root is the only view it exposes,
 * because bind looks up no children. inflate builds the view and hands it to bind, which only
 * checks for null and casts.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.mingchang.R;

public final class ItemChangePhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemChangePhoneLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and does not attach; the optional addView
    // follows, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_change_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePhoneLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new ItemChangePhoneLoginBinding((RelativeLayout) rootView);
  }
}
