/*
 * Gives typed access to the twenty views of the activity_personal_home_page layout, including an
 * app bar, a collapsing toolbar, a tab strip, a photo list and a pager. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing tree to bind. Bind finds each
 * view by ID in a fixed order and stops at the first one missing. The holder keeps the
 * RelativeLayout root for getRoot and a final field for each found view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.widget.tablayout.DslTabLayout;

public final class ActivityPersonalHomePageBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. Its type is RelativeLayout because bind casts whatever
   * view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DslTabLayout dlTab;

  @NonNull
  public final FrameLayout flTopContent;

  @NonNull
  public final ImageView ivGuanzhuStatus;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPrivateChat;

  @NonNull
  public final RelativeLayout rlRightNow;

  @NonNull
  public final RecyclerView rlvPhotos;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Declared as plain View, so only View methods are usable on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so instances come only from bind, which supplies every argument only after its null
   * check has passed. Each field is final and set once here, so the holder never points at a
   * different view later.
   */
  private ActivityPersonalHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DslTabLayout dlTab, @NonNull FrameLayout flTopContent,
      @NonNull ImageView ivGuanzhuStatus, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llCenter, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlPrivateChat, @NonNull RelativeLayout rlRightNow,
      @NonNull RecyclerView rlvPhotos, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull View topView, @NonNull TextView tvAll, @NonNull TextView tvComment,
      @NonNull TextView tvDistance, @NonNull TextView tvDynamic, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickname, @NonNull TextView tvOtherInfo, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dlTab = dlTab;
    this.flTopContent = flTopContent;
    this.ivGuanzhuStatus = ivGuanzhuStatus;
    this.ivPhoto = ivPhoto;
    this.llCenter = llCenter;
    this.rlBack = rlBack;
    this.rlPrivateChat = rlPrivateChat;
    this.rlRightNow = rlRightNow;
    this.rlvPhotos = rlvPhotos;
    this.toolbarLayout = toolbarLayout;
    this.topView = topView;
    this.tvAll = tvAll;
    this.tvComment = tvComment;
    this.tvDistance = tvDistance;
    this.tvDynamic = tvDynamic;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvOtherInfo = tvOtherInfo;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout params are not applied and the view is not
    // attached. The caller is then responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind receives the inflated root itself, not the
    // parent. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so when a break leaves the block it names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null for an absent ID rather than throwing. The check below
      // turns that null into a break out of the labeled block.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Renaming this ID in the layout without changing the code fails to compile, since
      // R.id.dlTab would no longer exist. Deleting the view from the layout still compiles but
      // makes bind throw at runtime.
      id = R.id.dlTab;
      DslTabLayout dlTab = ViewBindings.findChildViewById(rootView, id);
      if (dlTab == null) {
        break missingId;
      }

      id = R.id.fl_top_content;
      FrameLayout flTopContent = ViewBindings.findChildViewById(rootView, id);
      if (flTopContent == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu_status;
      ImageView ivGuanzhuStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanzhuStatus == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_private_chat;
      RelativeLayout rlPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivateChat == null) {
        break missingId;
      }

      id = R.id.rl_right_now;
      RelativeLayout rlRightNow = ViewBindings.findChildViewById(rootView, id);
      if (rlRightNow == null) {
        break missingId;
      }

      id = R.id.rlv_photos;
      RecyclerView rlvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlvPhotos == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Looked up as plain View, so a view of any type carrying this ID passes the check.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.vpContent;
      // Last of the twenty lookups. The return below runs only if none of them broke out of the
      // block.
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityPersonalHomePageBinding((RelativeLayout) rootView, appBar, dlTab,
          flTopContent, ivGuanzhuStatus, ivPhoto, llCenter, rlBack, rlPrivateChat, rlRightNow,
          rlvPhotos, toolbarLayout, topView, tvAll, tvComment, tvDistance, tvDynamic, tvLikeCount,
          tvNickname, tvOtherInfo, vpContent);
    }
    // Example: if tv_distance is missing while everything before it was found, id holds
    // R.id.tv_distance. The message then reads "Missing required view with ID: " followed by a
    // name of the form package:id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
