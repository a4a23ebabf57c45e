/*
 * Binds the frag_enlager_photo layout, whose root is a RelativeLayout rather than a LinearLayout,
 * with a required image view and text view. inflate passes the new tree to bind. bind checks
 * iv_image, then tv_save, and throws naming the first one missing.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;

/**
 *   查看大图
 */
public final class FragEnlagerPhotoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and the cast in bind fails for any other
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSave;

  private FragEnlagerPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_enlager_photo, parent, false);
    // Attaching needs a non-null parent; the inflate call never attaches, so the root is added at
    // most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnlagerPhotoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the block names the missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only once both child lookups have succeeded.
      return new FragEnlagerPhotoBinding((RelativeLayout) rootView, ivImage, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
