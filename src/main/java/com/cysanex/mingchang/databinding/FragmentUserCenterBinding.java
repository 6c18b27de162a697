/*
 * Gives typed access to the fragment_user_center layout, which has twenty-five required children
 * under a LinearLayout root. They are one CircleImageView, fifteen LinearLayouts, four
 * RelativeLayouts, one RecyclerView and four TextViews. inflate creates the tree, and bind looks
 * up every child by id in one pass, then passes all twenty-five to the private constructor in
 * parameter order. If any id is missing, no binding is returned, so callers can rely on every
 * field being non-null. The fields are final, so a binding always refers to the one tree it was
 * built from; a re-inflated layout needs a new binding.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Circular image view from the de.hdodenhof CircleImageView library, resolved from the id
   * ivUserPhoto.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDfh;

  @NonNull
  public final LinearLayout llDfk;

  @NonNull
  public final LinearLayout llDsh;

  @NonNull
  public final LinearLayout llEditUserInfo;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llMyBrowsingHistory;

  @NonNull
  public final LinearLayout llShareEarn;

  @NonNull
  public final LinearLayout llShz;

  @NonNull
  public final LinearLayout llTeamPromotion;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llYwc;

  /**
   * rl_dfh, rl_dfk, rl_dsh and rl_ywc are RelativeLayouts separate from the LinearLayouts with the
   * matching ll_ ids. Both views of each pair are required, so removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlDfh;

  @NonNull
  public final RelativeLayout rlDfk;

  @NonNull
  public final RelativeLayout rlDsh;

  @NonNull
  public final RelativeLayout rlYwc;

  /**
   * This class sets no adapter on this RecyclerView; the code using the binding has to supply one
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rlvCenterMenu;

  /**
   * The four TextViews come from tv_intro, tv_my_balance, tvNickName and tv_share_earn; this class
   * only holds them and sets no text.
   */
  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShareEarn;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private FragmentUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPhoto, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAllOrder, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llDfh, @NonNull LinearLayout llDfk,
      @NonNull LinearLayout llDsh, @NonNull LinearLayout llEditUserInfo,
      @NonNull LinearLayout llInviteFriend, @NonNull LinearLayout llMyBrowsingHistory,
      @NonNull LinearLayout llShareEarn, @NonNull LinearLayout llShz,
      @NonNull LinearLayout llTeamPromotion, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llYwc, @NonNull RelativeLayout rlDfh, @NonNull RelativeLayout rlDfk,
      @NonNull RelativeLayout rlDsh, @NonNull RelativeLayout rlYwc,
      @NonNull RecyclerView rlvCenterMenu, @NonNull TextView tvIntro, @NonNull TextView tvMyBalance,
      @NonNull TextView tvNickName, @NonNull TextView tvShareEarn) {
    // Only stores references; no listeners or state are set, so two inflations yield two
    // independent bindings.
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.llAddress = llAddress;
    this.llAllOrder = llAllOrder;
    this.llBalance = llBalance;
    this.llCollect = llCollect;
    this.llDfh = llDfh;
    this.llDfk = llDfk;
    this.llDsh = llDsh;
    this.llEditUserInfo = llEditUserInfo;
    this.llInviteFriend = llInviteFriend;
    this.llMyBrowsingHistory = llMyBrowsingHistory;
    this.llShareEarn = llShareEarn;
    this.llShz = llShz;
    this.llTeamPromotion = llTeamPromotion;
    this.llWallet = llWallet;
    this.llYwc = llYwc;
    this.rlDfh = rlDfh;
    this.rlDfk = rlDfk;
    this.rlDsh = rlDsh;
    this.rlYwc = rlYwc;
    this.rlvCenterMenu = rlvCenterMenu;
    this.tvIntro = tvIntro;
    this.tvMyBalance = tvMyBalance;
    this.tvNickName = tvNickName;
    this.tvShareEarn = tvShareEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing ViewBinding's View return type so that
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute the root's layout params, while attach false
    // leaves the adding to addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The twenty-five lookups follow the constructor's parameter order, from ivUserPhoto to
    // tv_share_earn. id is set before each lookup, so when the break fires it names the first
    // missing view. For example, a layout lacking both ll_wallet and tv_intro reports ll_wallet.
    missingId: {
      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_dfh;
      LinearLayout llDfh = ViewBindings.findChildViewById(rootView, id);
      if (llDfh == null) {
        break missingId;
      }

      id = R.id.ll_dfk;
      LinearLayout llDfk = ViewBindings.findChildViewById(rootView, id);
      if (llDfk == null) {
        break missingId;
      }

      id = R.id.ll_dsh;
      LinearLayout llDsh = ViewBindings.findChildViewById(rootView, id);
      if (llDsh == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_info;
      LinearLayout llEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEditUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.ll_my_browsing_history;
      LinearLayout llMyBrowsingHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMyBrowsingHistory == null) {
        break missingId;
      }

      id = R.id.ll_share_earn;
      LinearLayout llShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (llShareEarn == null) {
        break missingId;
      }

      id = R.id.ll_shz;
      LinearLayout llShz = ViewBindings.findChildViewById(rootView, id);
      if (llShz == null) {
        break missingId;
      }

      id = R.id.ll_team_promotion;
      LinearLayout llTeamPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llTeamPromotion == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_ywc;
      LinearLayout llYwc = ViewBindings.findChildViewById(rootView, id);
      if (llYwc == null) {
        break missingId;
      }

      id = R.id.rl_dfh;
      RelativeLayout rlDfh = ViewBindings.findChildViewById(rootView, id);
      if (rlDfh == null) {
        break missingId;
      }

      id = R.id.rl_dfk;
      RelativeLayout rlDfk = ViewBindings.findChildViewById(rootView, id);
      if (rlDfk == null) {
        break missingId;
      }

      id = R.id.rl_dsh;
      RelativeLayout rlDsh = ViewBindings.findChildViewById(rootView, id);
      if (rlDsh == null) {
        break missingId;
      }

      id = R.id.rl_ywc;
      RelativeLayout rlYwc = ViewBindings.findChildViewById(rootView, id);
      if (rlYwc == null) {
        break missingId;
      }

      id = R.id.rlv_center_menu;
      RecyclerView rlvCenterMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlvCenterMenu == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_share_earn;
      TextView tvShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareEarn == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share the LinearLayout
      // type, so swapping two would still compile but wire up the wrong views.
      return new FragmentUserCenterBinding((LinearLayout) rootView, ivUserPhoto, llAddress,
          llAllOrder, llBalance, llCollect, llDfh, llDfk, llDsh, llEditUserInfo, llInviteFriend,
          llMyBrowsingHistory, llShareEarn, llShz, llTeamPromotion, llWallet, llYwc, rlDfh, rlDfk,
          rlDsh, rlYwc, rlvCenterMenu, tvIntro, tvMyBalance, tvNickName, tvShareEarn);
    }
    // Resolves the numeric id left in id to its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
