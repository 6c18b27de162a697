/*
 * Gives typed access to the activity_my_order_list layout: a DslTabLayout and a ViewPager2 under a
 * LinearLayout root. Both inflate overloads build the tree and hand it to bind, which looks up the
 * two children by id and stores them in final fields, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.tablayout.DslTabLayout;

public final class ActivityMyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dlTab;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityMyOrderListBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout dlTab,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.dlTab = dlTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order, and each stores its id first. The first null breaks out with that id
    // kept, so if only vpContent is absent the error message ends in id/vpContent.
    missingId: {
      id = R.id.dlTab;
      DslTabLayout dlTab = ViewBindings.findChildViewById(rootView, id);
      if (dlTab == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMyOrderListBinding((LinearLayout) rootView, dlTab, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
