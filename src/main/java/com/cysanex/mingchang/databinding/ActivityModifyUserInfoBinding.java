/*
 * Gives typed access to the views of the activity_modify_user_info layout: two EditTexts, a
 * CircleImageView, a LinearLayout, a RelativeLayout and a TextView. The inflate overloads create
 * the tree and hand the root to bind, which looks up the six children in order. bind builds the
 * binding only when all six are found; the first missing one ends the search with an exception.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityModifyUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llModifyPhoto;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvBirthday;

  private ActivityModifyUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro,
      @NonNull EditText etUserName, @NonNull CircleImageView ivUserPhoto,
      @NonNull LinearLayout llModifyPhoto, @NonNull RelativeLayout rlSubmit,
      @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.etUserName = etUserName;
    this.ivUserPhoto = ivUserPhoto;
    this.llModifyPhoto = llModifyPhoto;
    this.rlSubmit = rlSubmit;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. A non-null parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_modify_user_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call, so
      // callers pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // For a layout that has et_intro and et_user_name but no ivUserPhoto, the third check breaks
    // out with id equal to R.id.ivUserPhoto. The three later views are then not looked up.
    missingId: {
      id = R.id.et_intro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      // findChildViewById returns its result cast to the variable's type, so a view of another
      // class with this id throws ClassCastException here.
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_modify_photo;
      LinearLayout llModifyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPhoto == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      return new ActivityModifyUserInfoBinding((LinearLayout) rootView, etIntro, etUserName,
          ivUserPhoto, llModifyPhoto, rlSubmit, tvBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
