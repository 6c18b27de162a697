/*
 * Binds item_recommended_short_video. Its FrameLayout root also serves as the container field and
 * holds a TikTokView child. bind performs one lookup, for tiktok_View, and then builds the holder,
 * so getRoot and container return the same object.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.videoplayer.component.TikTokView;

public final class ItemRecommendedShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up: bind fills this field with the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  private ItemRecommendedShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching relies on addView and so needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommended_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedShortVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself is cast, so this line throws ClassCastException before any id check when
      // the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      // The id is spelled tiktok_View with a capital V and must match the layout exactly.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      // The same root object fills both the rootView and container fields.
      return new ItemRecommendedShortVideoBinding((FrameLayout) rootView, container, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
