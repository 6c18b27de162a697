/*
 * Binds the layout_select_meet_time_dialog layout, exposing cancel and confirm containers and two
 * lists, rlvDay and rlvHour. inflate builds the view tree and passes it to bind, and bind can be
 * called directly on a tree inflated elsewhere. bind checks the four ids in a fixed order and
 * returns a binding only when all are present, so callers never get a partly filled one.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class LayoutSelectMeetTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlSure;

  /**
   * Both lists are plain RecyclerView references; this class sets no adapter on either, so their
   * content comes from the caller.
   */
  @NonNull
  public final RecyclerView rlvDay;

  @NonNull
  public final RecyclerView rlvHour;

  private LayoutSelectMeetTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlSure,
      @NonNull RecyclerView rlvDay, @NonNull RecyclerView rlvHour) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlSure = rlSure;
    this.rlvDay = rlvDay;
    this.rlvHour = rlvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMeetTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMeetTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_meet_time_dialog, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, but bind searches only below the root, so attaching
      // does not change which views are found.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMeetTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // If rlv_hour alone is absent, the first three lookups succeed and id ends as R.id.rlv_hour,
    // which is the name put in the exception.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_sure;
      RelativeLayout rlSure = ViewBindings.findChildViewById(rootView, id);
      if (rlSure == null) {
        break missingId;
      }

      id = R.id.rlv_day;
      RecyclerView rlvDay = ViewBindings.findChildViewById(rootView, id);
      if (rlvDay == null) {
        break missingId;
      }

      id = R.id.rlv_hour;
      RecyclerView rlvHour = ViewBindings.findChildViewById(rootView, id);
      if (rlvHour == null) {
        break missingId;
      }

      return new LayoutSelectMeetTimeDialogBinding((LinearLayout) rootView, rlCancel, rlSure,
          rlvDay, rlvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
