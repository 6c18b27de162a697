/*
 * Binds the fragment_personal_intro layout: bind finds a RecyclerView and a TextView under the
 * LinearLayout root, then the private constructor stores them with the root. Both inflate
 * overloads end in bind, so a missing view surfaces as a NullPointerException at inflation.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class FragmentPersonalIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvInputTip;

  private FragmentPersonalIntroBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvList, @NonNull TextView tvInputTip) {
    this.rootView = rootView;
    this.rlvList = rlvList;
    this.tvInputTip = tvInputTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are made for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps the returned view the layout root
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_intro, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.rlvList;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPersonalIntroBinding((LinearLayout) rootView, rlvList, tvInputTip);
    }
    // getResourceName yields the full package:type/name of whichever id failed, rlvList or
    // tv_input_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
