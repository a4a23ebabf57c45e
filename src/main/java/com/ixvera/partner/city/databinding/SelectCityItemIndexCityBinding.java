/*
 * Gives typed access to the section-title row that CityAdapter inflates for index headers: an
 * index TextView and a line view under a LinearLayout root. bind requires both ids and throws
 * naming the first one missing.
 */
package com.ixvera.partner.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.city.R;

/**
 * CityAdapter's title holder looks up these same two ids on its own instead of using this binding,
 * so renaming either id in the layout affects both.
 */
public final class SelectCityItemIndexCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View viewLine;

  private SelectCityItemIndexCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityItemIndexCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityItemIndexCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when asked, which requires a non-null parent. The inflater
    // itself never attaches, so the row is what bind gets.
    View root = inflater.inflate(R.layout.select_city_item_index_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityItemIndexCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; its id is reported in the exception below.
    int id;
    // tv_index is checked first; if both ids are absent, the message names tv_index.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every argument is non-null by now. The cast requires the row's root to be a LinearLayout.
      return new SelectCityItemIndexCityBinding((LinearLayout) rootView, tvIndex, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
