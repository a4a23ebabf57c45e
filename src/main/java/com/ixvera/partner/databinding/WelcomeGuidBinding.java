/*
 * Binds the welcome guide layout and exposes its two text views and its banner as typed fields.
 * Either inflate overload produces the tree, and bind checks each required child before the
 * private constructor stores them. If any child is absent, the call fails with the resource name
 * of that child.
 */
package com.ixvera.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.R;
import com.youth.banner.Banner;

public final class WelcomeGuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final Banner viewpager;

  private WelcomeGuidBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInto,
      @NonNull TextView tvSkip, @NonNull Banner viewpager) {
    this.rootView = rootView;
    this.tvInto = tvInto;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added afterwards, so a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeGuidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tv_into, tv_skip, viewpager. The first one not found ends the
      // block with id still set to it.
      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      Banner viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new WelcomeGuidBinding((LinearLayout) rootView, tvInto, tvSkip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
