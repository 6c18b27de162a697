/*
 * Binds the item_comment_content layout: a LinearLayout root holding a RoundedImageView and three
 * TextViews. Both inflate overloads route through bind, which resolves the four children in a
 * fixed order and stores them in final public fields, so callers reach them without further
 * lookups. A missing child ends binding with a NullPointerException whose message names that
 * child's resource.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;

public final class ItemCommentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to a RoundedImageView, so a view of another class under rivPic
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCommentContentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivPic, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rivPic = rivPic;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentContentBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id set to that child's resource id.
    int id;
    missingId: {
      // The ids mix naming styles (rivPic and tvName beside tv_content and tv_time), and each must
      // match the layout exactly. Checks go rivPic, tv_content, tvName, tv_time, and the first
      // null stops the rest.
      id = R.id.rivPic;
      RoundedImageView rivPic = ViewBindings.findChildViewById(rootView, id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentContentBinding((LinearLayout) rootView, rivPic, tvContent, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
