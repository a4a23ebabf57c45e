/*
 * Binds the three TextViews of the item_select_image_popu layout, under a LinearLayout root, to
 * final fields. Views come either from inflate, which builds the tree and calls bind, or from a
 * caller that passes an existing root straight to bind.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.common.R;

public final class ItemSelectImagePopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTake;

  private ItemSelectImagePopuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPhoto, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImagePopuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so its layout_ attributes produce no layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImagePopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so the root and not the parent reaches
    // bind. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_image_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImagePopuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run tv_cancel, tv_photo, tv_take, and the first null jumps past the return. With
    // tv_photo missing, id stays R.id.tv_photo and tv_take is never searched for.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      return new ItemSelectImagePopuBinding((LinearLayout) rootView, tvCancel, tvPhoto, tvTake);
    }
    // Reports the first missing id by its resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
