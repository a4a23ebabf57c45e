/*
 * Binds the inflated layout_information_view_no_data layout, whose only exposed view is its
 * LinearLayout root, available both through getRoot and as llytNoData. No ids are looked up, so
 * bind fails only on a null root or on a root that is not a LinearLayout.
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

public final class LayoutInformationViewNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; the binding has no separate child fields.
   */
  @NonNull
  public final LinearLayout llytNoData;

  private LayoutInformationViewNoDataBinding(@NonNull LinearLayout rootView,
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
  public static LayoutInformationViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true calls addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_information_view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationViewNoDataBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException here, before the cast; no resource name is
    // involved because no id lookup exists.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llytNoData = (LinearLayout) rootView;

    return new LayoutInformationViewNoDataBinding((LinearLayout) rootView, llytNoData);
  }
}
