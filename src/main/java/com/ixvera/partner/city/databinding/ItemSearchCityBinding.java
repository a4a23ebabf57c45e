/*
 * Gives typed access to the views of the search-city row layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the title TextView and the bottom view by id
 * and builds the binding only if both exist. Otherwise it throws, naming the first id that was
 * missing.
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

public final class ItemSearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandItemTitle;

  @NonNull
  public final View viewBottom;

  private ItemSearchCityBinding(@NonNull LinearLayout rootView,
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
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since that would make it return the parent instead of
    // this row. When asked, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; its id is reported in the exception below.
    int id;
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

      // Throws ClassCastException if the root is not a LinearLayout, for example when bind is
      // handed a view from another layout.
      return new ItemSearchCityBinding((LinearLayout) rootView, tvBrandItemTitle, viewBottom);
    }
    // Turns the numeric id into its resource name so the message names the view. If only the
    // bottom view is absent, the message names view_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
