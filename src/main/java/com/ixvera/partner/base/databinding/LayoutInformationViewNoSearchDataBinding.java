/*
 * Binds the inflated layout_information_view_no_search_data layout, exposing only its LinearLayout
 * root, both through getRoot and as llytNoData. No ids are looked up, so bind can fail only when
 * the root is null or is not a LinearLayout.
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

public final class LayoutInformationViewNoSearchDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as the root; no child views are bound.
   */
  @NonNull
  public final LinearLayout llytNoData;

  private LayoutInformationViewNoSearchDataBinding(@NonNull LinearLayout rootView,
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
  public static LayoutInformationViewNoSearchDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationViewNoSearchDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_information_view_no_search_data, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationViewNoSearchDataBinding bind(@NonNull View rootView) {
    // Checks for null first, so a null root gives a NullPointerException naming rootView rather
    // than failing in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root of any other type.
    LinearLayout llytNoData = (LinearLayout) rootView;

    return new LayoutInformationViewNoSearchDataBinding((LinearLayout) rootView, llytNoData);
  }
}
