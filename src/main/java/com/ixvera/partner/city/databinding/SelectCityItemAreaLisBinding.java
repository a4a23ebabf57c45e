/*
 * Gives typed access to the area-list row layout, the layout CityAdapter inflates for city rows.
 * bind looks up the title TextView and then the bottom view by id. It builds the binding only when
 * both exist under a LinearLayout root, and otherwise throws naming the first missing id. The two
 * ids match those of the search-city row binding, so both rows expose the same field names.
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

public final class SelectCityItemAreaLisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandItemTitle;

  @NonNull
  public final View viewBottom;

  private SelectCityItemAreaLisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBrandItemTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvBrandItemTitle = tvBrandItemTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityItemAreaLisBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityItemAreaLisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row as the returned view. A requested attach is done
    // by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.select_city_item_area_lis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityItemAreaLisBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; its id is reported in the exception below.
    int id;
    // Order matters for the error: with both children gone, only tv_brand_item_title is reported.
    missingId: {
      id = R.id.tv_brand_item_title;
      TextView tvBrandItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandItemTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the row's root is any other view type.
      return new SelectCityItemAreaLisBinding((LinearLayout) rootView, tvBrandItemTitle, viewBottom);
    }
    // Reports the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
