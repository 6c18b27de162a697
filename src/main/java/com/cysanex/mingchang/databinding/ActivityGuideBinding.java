/*
 * Binds the guide layout to typed references for its banner, its enter button and its skip text.
 * inflate builds R.layout.activity_guide and passes the root to bind. bind finds the three views
 * in order and throws naming the first that is absent. The root must be a RelativeLayout, because
 * bind casts it.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.bgabanner.BGABanner;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own BGABanner, so the layout must declare that class at R.id.banner_guide,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BGABanner bannerGuide;

  @NonNull
  public final Button btnGuideEnter;

  @NonNull
  public final TextView tvGuideSkip;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner bannerGuide,
      @NonNull Button btnGuideEnter, @NonNull TextView tvGuideSkip) {
    this.rootView = rootView;
    this.bannerGuide = bannerGuide;
    this.btnGuideEnter = btnGuideEnter;
    this.tvGuideSkip = tvGuideSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; attaching follows only when
    // the flag is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always names the lookup just made. For example, if btn_guide_enter is missing, the break
    // leaves id as R.id.btn_guide_enter and tv_guide_skip is never searched.
    missingId: {
      id = R.id.banner_guide;
      BGABanner bannerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuide == null) {
        break missingId;
      }

      id = R.id.btn_guide_enter;
      Button btnGuideEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideEnter == null) {
        break missingId;
      }

      id = R.id.tv_guide_skip;
      TextView tvGuideSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSkip == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, bannerGuide, btnGuideEnter,
          tvGuideSkip);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
