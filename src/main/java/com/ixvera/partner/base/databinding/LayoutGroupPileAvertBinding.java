/*
 * Binds the inflated layout_group_pile_avert layout, exposing its LinearLayout root and the single
 * PileView inside it. bind requires the pile_view id and throws a NullPointerException naming it
 * when the lookup finds nothing.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.R;
import com.ixvera.partner.base.view.PileView;

public final class LayoutGroupPileAvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PileView pileView;

  private LayoutGroupPileAvertBinding(@NonNull LinearLayout rootView,
      @NonNull PileView pileView) {
    this.rootView = rootView;
    this.pileView = pileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupPileAvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupPileAvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_pile_avert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupPileAvertBinding bind(@NonNull View rootView) {
    // id carries the looked-up id out of the labeled block to the error path.
    int id;
    missingId: {
      id = R.id.pile_view;
      PileView pileView = ViewBindings.findChildViewById(rootView, id);
      if (pileView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutGroupPileAvertBinding((LinearLayout) rootView, pileView);
    }
    // Reached only when pile_view is absent; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
