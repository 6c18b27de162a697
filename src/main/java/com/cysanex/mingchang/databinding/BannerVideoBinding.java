/*
 * Binds the banner_video layout: a ConstraintLayout root with the cover and play ImageViews, the
 * RelativeLayout rlCover and a VideoView from the doikki player library. Both inflate overloads
 * create the tree and call bind. bind finds the four children by id in the order ivCover, ivPlay,
 * player, rlCover and throws naming the first one not found. A returned binding therefore always
 * holds all four.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout rlCover;

  private BannerVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlay, @NonNull VideoView player, @NonNull RelativeLayout rlCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.player = player;
    this.rlCover = rlCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; attaching happens through addView when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      // findChildViewById looks beneath rootView, not at rootView itself, and returns null when
      // the id is absent.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.player;
      // findChildViewById is generic, so the VideoView type comes only from this assignment. A
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws.
      return new BannerVideoBinding((ConstraintLayout) rootView, ivCover, ivPlay, player, rlCover);
    }
    // If ivCover is present but ivPlay is not, id still equals R.id.ivPlay here, and player and
    // rlCover are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
