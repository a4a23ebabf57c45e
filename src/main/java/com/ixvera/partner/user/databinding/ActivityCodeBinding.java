/*
 * Binds the activity_code layout: a LinearLayout root with a CircleImageView, a RadiusImageView, a
 * LinearLayoutCompat and two text views. inflate builds the tree and passes its root to bind,
 * which finds the five children in order and returns the holder, or throws a NullPointerException
 * naming the first missing ID.
 */
package com.ixvera.partner.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.user.R;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final RadiusImageView ivImage;

  /**
   * Typed as LinearLayoutCompat, so the layout must use that class or a subclass for this ID.
   */
  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates it, after every lookup has succeeded.
   */
  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull RadiusImageView ivImage, @NonNull LinearLayoutCompat llUser,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivImage = ivImage;
    this.llUser = llUser;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the optional attach happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception can name exactly the ID that failed.
    int id;
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      // If civ_user was found but iv_image was not, the break leaves id as R.id.iv_image and that
      // name is reported.
      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityCodeBinding((LinearLayout) rootView, civUser, ivImage, llUser, tvAddress,
          tvName);
    }
    // Runs only after a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
