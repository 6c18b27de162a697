/*
 * Holds typed references to the thirteen child views of the layout_meet_to_an_order_dialog layout:
 * a user photo, nickname, gender icon and its container, age, height and weight, distance, intro,
 * meeting time and address, fare, a services list and a confirm container. inflate builds the tree
 * and passes it to bind, which can also be used on its own for a tree inflated elsewhere. bind
 * resolves each id in turn, gives up at the first one that yields no view, and otherwise hands all
 * views to the private constructor, so each field of a returned binding refers to a view in that
 * tree.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class LayoutMeetToAnOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llGender;

  /**
   * The view under riv_user_photo must be a RoundedImageView from the roundedimageview library;
   * the generic lookup in bind casts to this declared type, so a different view class there fails
   * with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivUserPhoto;

  @NonNull
  public final RelativeLayout rlSure;

  /**
   * This class only exposes the services list; it attaches no adapter, so the list shows no items
   * until one is set elsewhere.
   */
  @NonNull
  public final RecyclerView rlvServices;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMeetAddress;

  @NonNull
  public final TextView tvMeetTime;

  @NonNull
  public final TextView tvNickName;

  private LayoutMeetToAnOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGender, @NonNull LinearLayout llGender,
      @NonNull RoundedImageView rivUserPhoto, @NonNull RelativeLayout rlSure,
      @NonNull RecyclerView rlvServices, @NonNull TextView tvAge, @NonNull TextView tvDistance,
      @NonNull TextView tvFare, @NonNull TextView tvHeightWeight, @NonNull TextView tvIntro,
      @NonNull TextView tvMeetAddress, @NonNull TextView tvMeetTime, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.llGender = llGender;
    this.rivUserPhoto = rivUserPhoto;
    this.rlSure = rlSure;
    this.rlvServices = rlvServices;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvFare = tvFare;
    this.tvHeightWeight = tvHeightWeight;
    this.tvIntro = tvIntro;
    this.tvMeetAddress = tvMeetAddress;
    this.tvMeetTime = tvMeetTime;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeetToAnOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetToAnOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is added to parent separately below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_meet_to_an_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetToAnOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in declaration order; if tv_fare is the first absent view, id holds
    // R.id.tv_fare when the block is left and the remaining five lookups never run.
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.riv_user_photo;
      RoundedImageView rivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPhoto == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.rlv_services;
      RecyclerView rlvServices = ViewBindings.findChildViewById(rootView, id);
      if (rlvServices == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_meet_address;
      TextView tvMeetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetAddress == null) {
        break missingId;
      }

      id = R.id.tv_meet_time;
      TextView tvMeetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error below.
      return new LayoutMeetToAnOrderDialogBinding((LinearLayout) rootView, ivGender, llGender,
          rivUserPhoto, rlSure, rlvServices, tvAge, tvDistance, tvFare, tvHeightWeight, tvIntro,
          tvMeetAddress, tvMeetTime, tvNickName);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // message shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
