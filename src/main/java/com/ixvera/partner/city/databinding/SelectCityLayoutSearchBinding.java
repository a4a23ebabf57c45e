/*
 * Gives typed access to the search-bar layout: an EditText under edit_search and a RelativeLayout
 * under rl_search_back, inside a LinearLayout root. bind resolves both ids in order and throws a
 * NullPointerException naming the first absent one. The same two ids are also looked up by the
 * screen-level binding, which finds them directly in its own tree.
 */
package com.ixvera.partner.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.city.R;

public final class SelectCityLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RelativeLayout rlSearchBack;

  private SelectCityLayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull RelativeLayout rlSearchBack) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rlSearchBack = rlSearchBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the search bar, not the parent, is returned. A manual addView
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_city_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityLayoutSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; its id is reported in the exception below.
    int id;
    // edit_search is resolved before rl_search_back, which decides which id is reported when both
    // are missing.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_back;
      RelativeLayout rlSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBack == null) {
        break missingId;
      }

      // Both children are non-null here. The cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new SelectCityLayoutSearchBinding((LinearLayout) rootView, editSearch, rlSearchBack);
    }
    // The message carries the resource name of the id that ended the lookup, so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
