/*
 * Exposes the thirteen child views of an item inflated from item_hot_room_recommend, whose root is
 * a RelativeLayout rather than a LinearLayout. The inflate overloads build the tree and hand it to
 * bind. bind resolves every id in a fixed order, from iv_gender through v_online_status, and
 * constructs the holder only if all are found. Callers read and update the item through the public
 * fields, such as tvNickName, tvAge or rivHome, and get the item itself from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemHotRoomRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llMeetTo;

  /**
   * Typed as RoundedImageView, so the view with id riv_home must be that class or a subclass. A
   * plain ImageView with that id would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView rivHome;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvMeetBtn;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnlineStatus;

  /**
   * Declared as plain View, so any view type carrying id v_online_status satisfies bind. Callers
   * needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View vOnlineStatus;

  /**
   * Parameters follow the same order in which bind looks the views up. Swapping two parameters of
   * the same type, such as two TextViews, would still compile but wire fields to the wrong views.
   */
  private ItemHotRoomRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGender, @NonNull LinearLayout llChat, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llMeetTo, @NonNull RoundedImageView rivHome, @NonNull TextView tvAge,
      @NonNull TextView tvDistance, @NonNull TextView tvHeightWeight, @NonNull TextView tvHotCount,
      @NonNull TextView tvMeetBtn, @NonNull TextView tvNickName, @NonNull TextView tvOnlineStatus,
      @NonNull View vOnlineStatus) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.llChat = llChat;
    this.llGender = llGender;
    this.llMeetTo = llMeetTo;
    this.rivHome = rivHome;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvHeightWeight = tvHeightWeight;
    this.tvHotCount = tvHotCount;
    this.tvMeetBtn = tvMeetBtn;
    this.tvNickName = tvNickName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.vOnlineStatus = vOnlineStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching happens separately so that root
    // stays the item, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_hot_room_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRoomRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. If tv_age and tv_distance were both absent, the break
      // after tv_age leaves id at R.id.tv_age, and only that id appears in the message.
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_meet_to;
      LinearLayout llMeetTo = ViewBindings.findChildViewById(rootView, id);
      if (llMeetTo == null) {
        break missingId;
      }

      id = R.id.riv_home;
      RoundedImageView rivHome = ViewBindings.findChildViewById(rootView, id);
      if (rivHome == null) {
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

      id = R.id.tv_height_weight;
      TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_hot_count;
      TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tv_meet_btn;
      TextView tvMeetBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetBtn == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.v_online_status;
      View vOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (vOnlineStatus == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. A view whose top element is a LinearLayout
      // throws ClassCastException here even when all thirteen children exist.
      return new ItemHotRoomRecommendBinding((RelativeLayout) rootView, ivGender, llChat, llGender,
          llMeetTo, rivHome, tvAge, tvDistance, tvHeightWeight, tvHotCount, tvMeetBtn, tvNickName,
          tvOnlineStatus, vOnlineStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
