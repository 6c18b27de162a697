/*
 * Wraps item_platform_msg_list, a LinearLayout root with one nested LinearLayout, ll_plat_notice,
 * exposed as llPlatNotice. inflate produces the tree, and bind fetches that child. If the child is
 * absent, bind throws with its resource name.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ItemPlatformMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching below the root, so this field and getRoot never refer to the same view.
   */
  @NonNull
  public final LinearLayout llPlatNotice;

  private ItemPlatformMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlatNotice) {
    this.rootView = rootView;
    this.llPlatNotice = llPlatNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually rather than by the inflater. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_platform_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformMsgListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    missingId: {
      // The only lookup, so any missing-view error from this method names ll_plat_notice.
      id = R.id.ll_plat_notice;
      LinearLayout llPlatNotice = ViewBindings.findChildViewById(rootView, id);
      if (llPlatNotice == null) {
        break missingId;
      }

      // Both the root and the child are LinearLayouts, but only the root is cast here; the child's
      // type is checked on assignment above.
      return new ItemPlatformMsgListBinding((LinearLayout) rootView, llPlatNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
