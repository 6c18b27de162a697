/*
 * Holds typed references to sixteen child views of the activity_team_promotion layout and to its
 * FrameLayout root, so callers read fields instead of calling findViewById. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves every child id in a
 * fixed order, then either returns a fully populated instance or throws. All fields are final and
 * are set once by the private constructor, which only bind calls, so an instance never holds a
 * null view and never changes the views it points to.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.tablayout.DslTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTeamPromotionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to FrameLayout, so the layout's
   * top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DslTabLayout dlTab;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llShareEarn;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAllPerson;

  @NonNull
  public final TextView tvDirectPerson;

  @NonNull
  public final TextView tvIndirectPerson;

  @NonNull
  public final TextView tvMonthEarn;

  @NonNull
  public final TextView tvMonthOrderCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTodayEarn;

  @NonNull
  public final TextView tvTotalEarn;

  @NonNull
  public final TextView tvTotalOrderCount;

  @NonNull
  public final TextView tvTotalPromotionPerson;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so bind is the only way to get an instance; it only stores references that bind has
   * already checked for null.
   */
  private ActivityTeamPromotionBinding(@NonNull FrameLayout rootView, @NonNull DslTabLayout dlTab,
      @NonNull CircleImageView ivUserPhoto, @NonNull LinearLayout llShareEarn,
      @NonNull RelativeLayout rlRule, @NonNull View topView, @NonNull TextView tvAllPerson,
      @NonNull TextView tvDirectPerson, @NonNull TextView tvIndirectPerson,
      @NonNull TextView tvMonthEarn, @NonNull TextView tvMonthOrderCount,
      @NonNull TextView tvNickName, @NonNull TextView tvTodayEarn, @NonNull TextView tvTotalEarn,
      @NonNull TextView tvTotalOrderCount, @NonNull TextView tvTotalPromotionPerson,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.dlTab = dlTab;
    this.ivUserPhoto = ivUserPhoto;
    this.llShareEarn = llShareEarn;
    this.rlRule = rlRule;
    this.topView = topView;
    this.tvAllPerson = tvAllPerson;
    this.tvDirectPerson = tvDirectPerson;
    this.tvIndirectPerson = tvIndirectPerson;
    this.tvMonthEarn = tvMonthEarn;
    this.tvMonthOrderCount = tvMonthOrderCount;
    this.tvNickName = tvNickName;
    this.tvTodayEarn = tvTodayEarn;
    this.tvTotalEarn = tvTotalEarn;
    this.tvTotalOrderCount = tvTotalOrderCount;
    this.tvTotalPromotionPerson = tvTotalPromotionPerson;
    this.vpContent = vpContent;
  }

  /**
   * Returns the same root instance on every call; after the one-argument inflate that root has no
   * parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityTeamPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and always inflates unattached: with attach set to
    // true, LayoutInflater would return the parent instead of the layout root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.activity_team_promotion, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPromotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The last statement inside the block returns, so control can only fall past it through a
    // break, and id then holds the failing lookup.
    missingId: {
      // Lookup order decides which id is reported when several are absent: with rl_rule and
      // top_view both missing, the exception names rl_rule, because it is checked first.
      id = R.id.dlTab;
      DslTabLayout dlTab = ViewBindings.findChildViewById(rootView, id);
      if (dlTab == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_share_earn;
      LinearLayout llShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (llShareEarn == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_all_person;
      TextView tvAllPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPerson == null) {
        break missingId;
      }

      id = R.id.tv_direct_person;
      TextView tvDirectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectPerson == null) {
        break missingId;
      }

      id = R.id.tv_indirect_person;
      TextView tvIndirectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirectPerson == null) {
        break missingId;
      }

      id = R.id.tv_month_earn;
      TextView tvMonthEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEarn == null) {
        break missingId;
      }

      id = R.id.tv_month_order_count;
      TextView tvMonthOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOrderCount == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_today_earn;
      TextView tvTodayEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarn == null) {
        break missingId;
      }

      id = R.id.tv_total_earn;
      TextView tvTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarn == null) {
        break missingId;
      }

      id = R.id.tv_total_order_count;
      TextView tvTotalOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_total_promotion_person;
      TextView tvTotalPromotionPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPromotionPerson == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every child
      // was found.
      return new ActivityTeamPromotionBinding((FrameLayout) rootView, dlTab, ivUserPhoto,
          llShareEarn, rlRule, topView, tvAllPerson, tvDirectPerson, tvIndirectPerson, tvMonthEarn,
          tvMonthOrderCount, tvNickName, tvTodayEarn, tvTotalEarn, tvTotalOrderCount,
          tvTotalPromotionPerson, vpContent);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout that lacks any of these sixteen ids fails here and not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
