/*
 * Binds the inflated layout_information_view_no_data_top layout, whose LinearLayout root is the
 * only view it exposes, under getRoot and again as llytNoData. bind looks up no ids; it rejects a
 * null root and casts the root, which fails if the root is not a LinearLayout.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.partner.base.R;

public final class LayoutInformationViewNoDataTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child.
   */
  @NonNull
  public final LinearLayout llytNoData;

  private LayoutInformationViewNoDataTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytNoData) {
    this.rootView = rootView;
    this.llytNoData = llytNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInformationViewNoDataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationViewNoDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is this layout's root; attaching is done only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_information_view_no_data_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationViewNoDataTopBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named rootView, since there is no id to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llytNoData = (LinearLayout) rootView;

    return new LayoutInformationViewNoDataTopBinding((LinearLayout) rootView, llytNoData);
  }
}
