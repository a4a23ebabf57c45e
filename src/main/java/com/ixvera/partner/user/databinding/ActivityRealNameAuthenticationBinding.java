/*
 * Inflates or attaches to the activity_real_name_authentication layout and keeps typed references
 * to its ten child views under a LinearLayout root. Three of these views are RadiusImageView
 * widgets, and the rest are an ImageView and TextViews. Both inflate overloads end in bind. bind
 * looks the ids up in a fixed sequence and stops at the first one not found, throwing with its
 * resource name. A binding is returned only when every view is present, and its final fields never
 * change afterwards.
 */
package com.ixvera.partner.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.user.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RadiusImageView rivFace;

  @NonNull
  public final RadiusImageView rivHand;

  @NonNull
  public final RadiusImageView rivPortrait;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeNum;

  private ActivityRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState, @NonNull RadiusImageView rivFace,
      @NonNull RadiusImageView rivHand, @NonNull RadiusImageView rivPortrait,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull TextView tvTypeNum) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rivFace = rivFace;
    this.rivHand = rivHand;
    this.rivPortrait = rivPortrait;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvTypeNum = tvTypeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own top element rather than parent,
    // so the cast in bind can succeed.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so after a break it identifies the missing view.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.riv_face;
      // The view under riv_face must be a RadiusImageView, because the generic lookup result is
      // cast on assignment; the same holds for riv_hand and riv_portrait.
      RadiusImageView rivFace = ViewBindings.findChildViewById(rootView, id);
      if (rivFace == null) {
        break missingId;
      }

      id = R.id.riv_hand;
      RadiusImageView rivHand = ViewBindings.findChildViewById(rootView, id);
      if (rivHand == null) {
        break missingId;
      }

      id = R.id.riv_portrait;
      RadiusImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_num;
      TextView tvTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNum == null) {
        break missingId;
      }

      // The top element of the layout must be a LinearLayout for this cast to work.
      return new ActivityRealNameAuthenticationBinding((LinearLayout) rootView, ivState, rivFace,
          rivHand, rivPortrait, tvDesc, tvName, tvState, tvSubmit, tvType, tvTypeNum);
    }
    // For example, if iv_state, riv_face and riv_hand are found but riv_portrait is not, the
    // exception names riv_portrait, and the six later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
