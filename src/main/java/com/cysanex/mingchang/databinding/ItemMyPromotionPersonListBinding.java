/*
 * Turns the item_my_promotion_person_list layout into one object with seven final view fields
 * under a LinearLayout root: a CircleImageView and six TextViews. inflate inflates the layout and
 * hands the root to bind; bind can also wrap a root inflated elsewhere. bind looks up each view in
 * turn and builds the object only after all seven are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyPromotionPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the camelCase id ivUserPhoto, unlike most ids here, which are snake_case; any
   * rename in the layout must match R.id.ivUserPhoto.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvPromotionType;

  @NonNull
  public final TextView tvRecommends;

  @NonNull
  public final TextView tvRegistTime;

  /**
   * Private; bind passes the views in lookup order and this constructor only stores them.
   */
  private ItemMyPromotionPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPhoto, @NonNull TextView tvNickName,
      @NonNull TextView tvOrders, @NonNull TextView tvProfit, @NonNull TextView tvPromotionType,
      @NonNull TextView tvRecommends, @NonNull TextView tvRegistTime) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.tvNickName = tvNickName;
    this.tvOrders = tvOrders;
    this.tvProfit = tvProfit;
    this.tvPromotionType = tvPromotionType;
    this.tvRecommends = tvRecommends;
    this.tvRegistTime = tvRegistTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPromotionPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPromotionPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is fixed at false; attaching is left to addView below, which
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_promotion_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPromotionPersonListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first two ids, ivUserPhoto and tvNickName, are camelCase and the rest are snake_case;
      // each lookup uses the id exactly as it stands in R.id.
      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // If tvNickName is present but tv_orders and tv_profit are both missing, the loop stops at
      // tv_orders and that is the id reported.
      id = R.id.tv_orders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_promotion_type;
      TextView tvPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionType == null) {
        break missingId;
      }

      id = R.id.tv_recommends;
      TextView tvRecommends = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommends == null) {
        break missingId;
      }

      id = R.id.tv_regist_time;
      TextView tvRegistTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistTime == null) {
        break missingId;
      }

      // Reached only after seven successful lookups; the cast needs the root to be a LinearLayout,
      // or it throws ClassCastException.
      return new ItemMyPromotionPersonListBinding((LinearLayout) rootView, ivUserPhoto, tvNickName,
          tvOrders, tvProfit, tvPromotionType, tvRecommends, tvRegistTime);
    }
    // Converts the last id tried into its package:id/entry name, for example
    // <package>:id/tv_regist_time, and reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
