/*
 * Gives typed access to the views of one list item built from R.layout.item_main_dynamic_list.
 * Either inflate overload builds the tree and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up twenty-one descendants by id and hands them, with
 * the root cast to LinearLayout, to the private constructor, so every field is set once and never
 * changes.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.NineGridCustomLayout;

/**
 * A binding stays tied to the one root it was built from, so another item view needs its own bind
 * call.
 */
public final class ItemMainDynamicListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is another view type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPinglun;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  /**
   * findChildViewById is generic, so the element with this id must be a NineGridCustomLayout or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NineGridCustomLayout layoutNineGrid;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way in is through bind, which has already null-checked every argument.
   */
  private ItemMainDynamicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDianzan,
      @NonNull ImageView ivMore, @NonNull ImageView ivPinglun, @NonNull ImageView ivSex,
      @NonNull ImageView ivShare, @NonNull NineGridCustomLayout layoutNineGrid,
      @NonNull LinearLayout llDianzan, @NonNull LinearLayout llMore, @NonNull LinearLayout llPinglun,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llShare, @NonNull RoundedImageView rivPic,
      @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvDianzan,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvPinglun,
      @NonNull TextView tvServiceName, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDianzan = ivDianzan;
    this.ivMore = ivMore;
    this.ivPinglun = ivPinglun;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.layoutNineGrid = layoutNineGrid;
    this.llDianzan = llDianzan;
    this.llMore = llMore;
    this.llPinglun = llPinglun;
    this.llSex = llSex;
    this.llShare = llShare;
    this.rivPic = rivPic;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPinglun = tvPinglun;
    this.tvServiceName = tvServiceName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout attributes are not turned into LayoutParams and the
   * root comes back unattached.
   */
  @NonNull
  public static ItemMainDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout parameters.
   * Attaching is done here with addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ItemMainDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twenty-one lookups succeed, in the order written. If
   * iv_dianzan and iv_more are found but iv_pinglun is not, id still holds R.id.iv_pinglun when
   * the block is left, and that is the name reported. findChildViewById searches only the root's
   * children and their descendants, so a root that is not a ViewGroup fails at the first lookup.
   */
  @NonNull
  public static ItemMainDynamicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so the code after the block can tell which view was missing.
      id = R.id.iv_dianzan;
      ImageView ivDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pinglun;
      ImageView ivPinglun = ViewBindings.findChildViewById(rootView, id);
      if (ivPinglun == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_nine_grid;
      NineGridCustomLayout layoutNineGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutNineGrid == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = ViewBindings.findChildViewById(rootView, id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_pinglun;
      LinearLayout llPinglun = ViewBindings.findChildViewById(rootView, id);
      if (llPinglun == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rivPic;
      RoundedImageView rivPic = ViewBindings.findChildViewById(rootView, id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so the root cast is the last step that can
      // fail.
      return new ItemMainDynamicListBinding((LinearLayout) rootView, ivDianzan, ivMore, ivPinglun,
          ivSex, ivShare, layoutNineGrid, llDianzan, llMore, llPinglun, llSex, llShare, rivPic,
          tvAge, tvContent, tvDianzan, tvDistance, tvName, tvPinglun, tvServiceName, tvShare,
          tvTime);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of id for the
    // message, and throws Resources.NotFoundException itself if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result promise, so a layout
    // missing a view fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
