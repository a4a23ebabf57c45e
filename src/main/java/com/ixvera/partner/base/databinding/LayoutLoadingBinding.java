/*
 * Binds the inflated layout_loading layout, exposing its LinearLayout root as llProgress, along
 * with an AVLoadingIndicatorView and a TextView found inside it. Both inflate overloads pass the
 * root to bind, which requires the create_avi and text_loading ids in that order. The first one
 * absent causes a NullPointerException naming it.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  /**
   * Same object as the root, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView textLoading;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull LinearLayout llProgress,
      @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.llProgress = llProgress;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so that, after a break, the error path can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after create_avi has
      // been found.
      LinearLayout llProgress = (LinearLayout) rootView;

      id = R.id.text_loading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, createAvi, llProgress, textLoading);
    }
    // Example: if create_avi is absent, text_loading is never looked up, and the message names
    // create_avi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
