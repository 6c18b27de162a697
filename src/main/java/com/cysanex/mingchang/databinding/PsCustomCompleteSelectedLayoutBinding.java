/*
 * Binds the two MediumBoldTextView views of the ps_custom_complete_selected_layout layout. The
 * layout is merged into a parent instead of having its own root. inflate puts the layout's
 * children into the given parent and then calls bind on that parent. bind finds both ids among the
 * parent's descendants, or throws with the first missing id's name.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.cysanex.mingchang.R;

public final class PsCustomCompleteSelectedLayoutBinding implements ViewBinding {
  /**
   * For a merged layout this is the parent view passed to inflate or bind, not an element of the
   * layout itself, so it stays a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  private PsCustomCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is a <merge>, so it is always inflated into the given parent.
  @NonNull
  public static PsCustomCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", before inflating, because
    // a merged layout has no root of its own and needs a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the merged children directly to
    // parent.
    inflater.inflate(R.layout.ps_custom_complete_selected_layout, parent);
    // parent is now the root that holds the new children, so bind searches it for both ids.
    return bind(parent);
  }

  @NonNull
  public static PsCustomCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break reports ps_tv_complete if it is missing, and
      // ps_tv_select_num only when the first view was found.
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      return new PsCustomCompleteSelectedLayoutBinding(rootView, psTvComplete, psTvSelectNum);
    }
    // Converts the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
