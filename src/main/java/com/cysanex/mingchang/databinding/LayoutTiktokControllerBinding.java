/*
 * Keeps typed references to the views of the layout_tiktok_controller layout: image views, rows, a
 * play button, a rounded picture and several text views. Callers either inflate the layout through
 * one of the inflate methods, which then call bind on the new root, or call bind on a tree they
 * already have. bind resolves the fifteen ids in a fixed order and builds the object only when all
 * are present. Otherwise it throws with the name of the first missing id. After that the
 * references are fixed and no other state is kept.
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

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot. bind casts its argument to RelativeLayout, so
   * the layout must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view below is assigned once from bind's lookups and is non-null on any built
   * instance, because bind throws before constructing if one is missing.
   */
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLikeCount;

  @NonNull
  public final ImageView ivShareNum;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLikeNum;

  @NonNull
  public final LinearLayout llShareNum;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareNum;

  /**
   * Private, so instances only come from bind after every view has been found. Parameters match
   * the fields in order.
   */
  private LayoutTiktokControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivLikeCount, @NonNull ImageView ivShareNum,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llBottomContent,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLikeNum,
      @NonNull LinearLayout llShareNum, @NonNull ImageView playBtn,
      @NonNull RoundedImageView rivPic, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLikeCount = ivLikeCount;
    this.ivShareNum = ivShareNum;
    this.ivThumb = ivThumb;
    this.llBottomContent = llBottomContent;
    this.llComment = llComment;
    this.llLikeNum = llLikeNum;
    this.llShareNum = llShareNum;
    this.playBtn = playBtn;
    this.rivPic = rivPic;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvShareNum = tvShareNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because attaching through LayoutInflater would return
    // the parent rather than this layout's root. The parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it on the first view
    // that was not found. Lookups stop at the first miss, so later missing ids are not reported in
    // the same call.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like_count;
      ImageView ivLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCount == null) {
        break missingId;
      }

      // ivShareNum, llShareNum, rivPic and tvShareNum use camelCase ids while the others use
      // underscores. Each lookup names its id exactly, so renaming one in the layout breaks the
      // reference to R.id here.
      id = R.id.ivShareNum;
      ImageView ivShareNum = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNum == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like_num;
      LinearLayout llLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (llLikeNum == null) {
        break missingId;
      }

      id = R.id.llShareNum;
      LinearLayout llShareNum = ViewBindings.findChildViewById(rootView, id);
      if (llShareNum == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rivPic;
      // findChildViewById's result is cast to the declared type on assignment, so the view with id
      // rivPic must be a RoundedImageView or a ClassCastException is thrown here.
      RoundedImageView rivPic = ViewBindings.findChildViewById(rootView, id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned a view. The cast fails with
      // ClassCastException if rootView is not a RelativeLayout.
      return new LayoutTiktokControllerBinding((RelativeLayout) rootView, ivComment, ivLikeCount,
          ivShareNum, ivThumb, llBottomContent, llComment, llLikeNum, llShareNum, playBtn, rivPic,
          tvCommentNum, tvContent, tvLikeCount, tvName, tvShareNum);
    }
    // Converts the stored numeric id to its resource name of the form package:id/entry, such as
    // one ending in id/iv_comment when the first lookup missed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
