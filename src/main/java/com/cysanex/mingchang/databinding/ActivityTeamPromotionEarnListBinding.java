/*
 * Holds typed references to ten child views of the activity_team_promotion_earn_list layout and to
 * its FrameLayout root. The inflate overloads build the tree and hand the root to bind. bind
 * checks each id from cv_end_time through vpContent, then constructs the instance or throws,
 * naming the first id it could not find. Every field is final and non-null once an instance
 * exists.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.tablayout.DslTabLayout;

public final class ActivityTeamPromotionEarnListBinding implements ViewBinding {
  /**
   * The root view that bind received; the cast in bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvEndTime;

  @NonNull
  public final CardView cvStartTime;

  @NonNull
  public final DslTabLayout dlTab;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAllPerson;

  @NonNull
  public final TextView tvDirectPerson;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIndirectPerson;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityTeamPromotionEarnListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvEndTime, @NonNull CardView cvStartTime, @NonNull DslTabLayout dlTab,
      @NonNull View topView, @NonNull TextView tvAllPerson, @NonNull TextView tvDirectPerson,
      @NonNull TextView tvEndTime, @NonNull TextView tvIndirectPerson,
      @NonNull TextView tvStartTime, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.cvEndTime = cvEndTime;
    this.cvStartTime = cvStartTime;
    this.dlTab = dlTab;
    this.topView = topView;
    this.tvAllPerson = tvAllPerson;
    this.tvDirectPerson = tvDirectPerson;
    this.tvEndTime = tvEndTime;
    this.tvIndirectPerson = tvIndirectPerson;
    this.tvStartTime = tvStartTime;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPromotionEarnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPromotionEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_team_promotion_earn_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPromotionEarnListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checks run in this order: if both cv_end_time and tv_start_time are absent, only
      // cv_end_time is reported, because the block exits at the first null.
      id = R.id.cv_end_time;
      CardView cvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (cvEndTime == null) {
        break missingId;
      }

      id = R.id.cv_start_time;
      CardView cvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (cvStartTime == null) {
        break missingId;
      }

      id = R.id.dlTab;
      DslTabLayout dlTab = ViewBindings.findChildViewById(rootView, id);
      if (dlTab == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_indirect_person;
      TextView tvIndirectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirectPerson == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the FrameLayout cast can still throw
      // ClassCastException.
      return new ActivityTeamPromotionEarnListBinding((FrameLayout) rootView, cvEndTime,
          cvStartTime, dlTab, topView, tvAllPerson, tvDirectPerson, tvEndTime, tvIndirectPerson,
          tvStartTime, vpContent);
    }
    // id still holds the value of the lookup that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
