/*
 * Gives typed, final references to the five required views of the fragment_map layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each id in turn and constructs the binding only once every view has been found. If any
 * lookup fails, bind throws a NullPointerException naming that id's resource, so a caller gets
 * either a fully populated binding or none at all.
 */
package com.ixvera.partner.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.ixvera.partner.map.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  private FragmentMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull MapView map, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCity,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.map = map;
    this.rlTitle = rlTitle;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, nothing is added anywhere and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root instead of parent.
    // parent still lets the root's layout params be resolved, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // first id that was not found.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentMapBinding((LinearLayout) rootView, ivSearch, map, rlTitle, tvCity,
          tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
