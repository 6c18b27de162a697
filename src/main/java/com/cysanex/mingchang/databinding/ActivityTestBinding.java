/*
 * Holds typed references to the five child views of the activity_test layout and to its
 * RelativeLayout root. bind resolves back, show, text, text_box and webview in that order and
 * returns an instance only when all of them are found. The inflate overloads feed bind a freshly
 * inflated root.
 */
package com.cysanex.mingchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.mingchang.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which must be a RelativeLayout for the cast there to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView show;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout textBox;

  @NonNull
  public final WebView webview;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView show, @NonNull TextView text, @NonNull RelativeLayout textBox,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.show = show;
    this.text = text;
    this.textBox = textBox;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent; attaching happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If back is absent, the block exits before any other lookup, so the message names back even
      // when more ids are missing.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_box;
      RelativeLayout textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all five views were found; the RelativeLayout cast can still throw
      // ClassCastException.
      return new ActivityTestBinding((RelativeLayout) rootView, back, show, text, textBox,
          webview);
    }
    // Runs only after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
