/*
 * Binds the item_group_info layout, a LinearLayout root with one required RadiusImageView child
 * exposed as rivUser. The inflate overloads create the tree and pass it to bind. bind looks up
 * riv_user and throws a NullPointerException naming the resource if it is absent.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;

public final class ItemGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rivUser;

  private ItemGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView rivUser) {
    this.rootView = rootView;
    this.rivUser = rivUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so a true attachToParent still returns
    // this item's own root rather than parent. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.riv_user;
      RadiusImageView rivUser = ViewBindings.findChildViewById(rootView, id);
      if (rivUser == null) {
        break missingId;
      }

      // This cast is unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ItemGroupInfoBinding((LinearLayout) rootView, rivUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
