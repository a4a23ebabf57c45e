/*
 * Binds item_group_round_avert, a layout whose only view is its CircleImageView root. Because
 * there are no child lookups, bind cannot fail with a missing-view error. It fails only on a null
 * root or a root of another type.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.base.R;

public final class ItemGroupRoundAvertBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView circleIamge;

  private ItemGroupRoundAvertBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView circleIamge) {
    this.rootView = rootView;
    this.circleIamge = circleIamge;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRoundAvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRoundAvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_round_avert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRoundAvertBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // circleIamge is the root itself; a root that is not a CircleImageView throws
    // ClassCastException here.
    CircleImageView circleIamge = (CircleImageView) rootView;

    return new ItemGroupRoundAvertBinding((CircleImageView) rootView, circleIamge);
  }
}
