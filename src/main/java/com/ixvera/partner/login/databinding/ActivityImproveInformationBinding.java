/*
 * Resolves the six views of the activity_improve_information layout into typed fields under a
 * RelativeLayout root, including a CircleImageView from the base widget package. The inflate
 * overloads create the hierarchy and delegate to bind. bind checks the ids in declaration order
 * and throws a NullPointerException for the first absent one; otherwise it builds an immutable
 * binding.
 */
package com.ixvera.partner.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.login.R;

public final class ActivityImproveInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  /**
   * Typed CircleImageView, so the iv_user view must be that class or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvBritish;

  /**
   * Typed ImageView, so the tv_complete view must be an ImageView or subclass for bind to succeed.
   */
  @NonNull
  public final ImageView tvComplete;

  private ActivityImproveInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivBoy, @NonNull ImageView ivGirl,
      @NonNull CircleImageView ivUser, @NonNull TextView tvBritish, @NonNull ImageView tvComplete) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.ivUser = ivUser;
    this.tvBritish = tvBritish;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's root; attachment, if requested,
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_improve_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id naming that view. If et_name, iv_boy and iv_girl
    // resolve but iv_user is absent, the message names iv_user.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      ImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      ImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_british;
      TextView tvBritish = ViewBindings.findChildViewById(rootView, id);
      if (tvBritish == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ImageView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ActivityImproveInformationBinding((RelativeLayout) rootView, etName, ivBoy, ivGirl,
          ivUser, tvBritish, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
