/*
 * Gives typed access to the hot-city item layout. Its FrameLayout root holds a RelativeLayout
 * under item_money and a TextView under tv_city. Inflation passes through bind, which checks both
 * ids in that order. It throws a NullPointerException naming the first one that is absent.
 */
package com.ixvera.partner.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.city.R;

public final class SelectCityItemHotCityBinding implements ViewBinding {
  /**
   * This root is a FrameLayout rather than a LinearLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemMoney;

  @NonNull
  public final TextView tvCity;

  private SelectCityItemHotCityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemMoney, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.itemMoney = itemMoney;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind always receives the item root. An attach request with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_city_item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityItemHotCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; its id is reported in the exception below.
    int id;
    // item_money is looked up before tv_city, so it is the one reported when both are missing.
    missingId: {
      id = R.id.item_money;
      RelativeLayout itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new SelectCityItemHotCityBinding((FrameLayout) rootView, itemMoney, tvCity);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
