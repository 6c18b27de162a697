/*
 * Holds typed references to the views of the fragment_enlarge_photo layout: a PhotoView, a play
 * ImageView, a VideoView and three RelativeLayout containers under a RelativeLayout root. inflate
 * builds the layout detached, attaches it to the given parent only on request, and then passes its
 * root to bind. bind finds the six children in turn and throws NullPointerException naming the
 * first one it cannot find. It builds the object only after all six resolve.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.cysanex.mingchang.R;

public final class FragmentEnlargePhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so a root that is not a
   * RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A PhotoView from the picture library, looked up under iv_image.
   */
  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlytSave;

  @NonNull
  public final VideoView videoView;

  private FragmentEnlargePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivImage, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlVideo, @NonNull RelativeLayout rlytSave,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.rlImage = rlImage;
    this.rlVideo = rlVideo;
    this.rlytSave = rlytSave;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnlargePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_enlarge_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnlargePhotoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.iv_image;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rlyt_save;
      RelativeLayout rlytSave = ViewBindings.findChildViewById(rootView, id);
      if (rlytSave == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentEnlargePhotoBinding((RelativeLayout) rootView, ivImage, ivPlay, rlImage,
          rlVideo, rlytSave, videoView);
    }
    // For example, if iv_image and iv_play resolve but rlImage does not, the exception names
    // rlImage, and rlVideo and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
