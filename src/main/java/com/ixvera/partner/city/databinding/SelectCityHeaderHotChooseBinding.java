/*
 * Gives typed access to a header layout holding two MyGridView views, one under grad_hot and one
 * under grad_location. Both inflate overloads end in bind. bind requires the root to be a
 * LinearLayout and both views to be present. A missing view ends the lookup and raises a
 * NullPointerException naming its id.
 */
package com.ixvera.partner.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.city.R;
import com.ixvera.partner.city.view.MyGridView;

public final class SelectCityHeaderHotChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare a MyGridView under this id, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyGridView gradHot;

  @NonNull
  public final MyGridView gradLocation;

  private SelectCityHeaderHotChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gradHot, @NonNull MyGridView gradLocation) {
    this.rootView = rootView;
    this.gradHot = gradHot;
    this.gradLocation = gradLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityHeaderHotChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityHeaderHotChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind receives this layout's root. Attaching
    // by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.select_city_header_hot_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityHeaderHotChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; its id is reported in the exception below.
    int id;
    // Lookups run hot first, then location. If both are absent, only grad_hot is reported, because
    // the first null breaks out.
    missingId: {
      id = R.id.grad_hot;
      MyGridView gradHot = ViewBindings.findChildViewById(rootView, id);
      if (gradHot == null) {
        break missingId;
      }

      id = R.id.grad_location;
      MyGridView gradLocation = ViewBindings.findChildViewById(rootView, id);
      if (gradLocation == null) {
        break missingId;
      }

      // Reached only with both views found. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new SelectCityHeaderHotChooseBinding((LinearLayout) rootView, gradHot, gradLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
