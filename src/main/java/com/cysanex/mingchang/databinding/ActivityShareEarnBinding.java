/*
 * Gives typed access to the share-earnings layout, which has a FrameLayout root. It holds a
 * refreshable list, an empty-state area and five text views for earning figures. inflate builds
 * the tree and passes its root to bind. bind finds all eleven views by id and gives them to the
 * private constructor, or throws naming the first one it could not find. Every reference is final
 * and set once.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysanex.mingchang.R;

public final class ActivityShareEarnBinding implements ViewBinding {
  /**
   * This layout's root is a FrameLayout, and bind casts to that type, so changing the root element
   * in the layout means changing this type too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlQueryAll;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * A third-party refresh container, found by id like the platform views. The view carrying
   * stfLayout must be a SmartRefreshLayout or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout stfLayout;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup, but callers get
   * only View methods through it.
   */
  @NonNull
  public final View topView;

  /**
   * Typed as ImageView, so the view with id tvEmpty must be an ImageView or a subclass. Any other
   * type fails with ClassCastException when assigned in bind, not with the missing-view exception.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvLastMonthEarn;

  @NonNull
  public final TextView tvMonthEarn;

  @NonNull
  public final TextView tvTodayEarn;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvWeekEarn;

  private ActivityShareEarnBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rlQueryAll, @NonNull RecyclerView rlvList,
      @NonNull SmartRefreshLayout stfLayout, @NonNull View topView, @NonNull ImageView tvEmpty,
      @NonNull TextView tvLastMonthEarn, @NonNull TextView tvMonthEarn,
      @NonNull TextView tvTodayEarn, @NonNull TextView tvTotalProfit, @NonNull TextView tvWeekEarn) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlQueryAll = rlQueryAll;
    this.rlvList = rlvList;
    this.stfLayout = stfLayout;
    this.topView = topView;
    this.tvEmpty = tvEmpty;
    this.tvLastMonthEarn = tvLastMonthEarn;
    this.tvMonthEarn = tvMonthEarn;
    this.tvTodayEarn = tvTodayEarn;
    this.tvTotalProfit = tvTotalProfit;
    this.tvWeekEarn = tvWeekEarn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens by hand below so the returned
    // binding wraps the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareEarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null leaves this block while id still names the view just tried.
    // The return at the end is reached only after all eleven views are found.
    missingId: {
      id = R.id.llEmpty;
      // findChildViewById searches below rootView and returns null when no view has this id, which
      // triggers the break.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_query_all;
      RelativeLayout rlQueryAll = ViewBindings.findChildViewById(rootView, id);
      if (rlQueryAll == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = ViewBindings.findChildViewById(rootView, id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.stfLayout;
      SmartRefreshLayout stfLayout = ViewBindings.findChildViewById(rootView, id);
      if (stfLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_last_month_earn;
      TextView tvLastMonthEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonthEarn == null) {
        break missingId;
      }

      id = R.id.tv_month_earn;
      TextView tvMonthEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEarn == null) {
        break missingId;
      }

      id = R.id.tv_today_earn;
      TextView tvTodayEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarn == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_week_earn;
      TextView tvWeekEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekEarn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A layout with a different root type throws
      // ClassCastException even though every child was found.
      return new ActivityShareEarnBinding((FrameLayout) rootView, llEmpty, rlQueryAll, rlvList,
          stfLayout, topView, tvEmpty, tvLastMonthEarn, tvMonthEarn, tvTodayEarn, tvTotalProfit,
          tvWeekEarn);
    }
    // Resolves id to a readable resource name. If both tv_month_earn and tv_week_earn were
    // missing, the message names tv_month_earn, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
