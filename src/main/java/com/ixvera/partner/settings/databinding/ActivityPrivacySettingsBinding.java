/*
 * Binds the activity_privacy_settings layout, whose root is a NestedScrollView holding six
 * ImageView and six LinearLayoutCompat references. inflate builds the tree and delegates to bind.
 * bind resolves all twelve ids in a fixed order and constructs the object only when each one is
 * present; otherwise it throws a NullPointerException carrying the first missing id's resource
 * name. Fields are public and final, so callers read the views directly but cannot replace them.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.settings.R;

public final class ActivityPrivacySettingsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings here, getRoot returns a NestedScrollView. bind casts
   * to that type, so changing the layout's top element breaks the cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The image fields and the containers below share suffixes (age, fans, follow, id, nick, phone).
   * Each is still looked up by its own id, and nothing here links one to the other.
   */
  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivNick;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayoutCompat llAge;

  @NonNull
  public final LinearLayoutCompat llFans;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llId;

  @NonNull
  public final LinearLayoutCompat llNick;

  @NonNull
  public final LinearLayoutCompat llPhone;

  private ActivityPrivacySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAge, @NonNull ImageView ivFans, @NonNull ImageView ivFollow,
      @NonNull ImageView ivId, @NonNull ImageView ivNick, @NonNull ImageView ivPhone,
      @NonNull LinearLayoutCompat llAge, @NonNull LinearLayoutCompat llFans,
      @NonNull LinearLayoutCompat llFollow, @NonNull LinearLayoutCompat llId,
      @NonNull LinearLayoutCompat llNick, @NonNull LinearLayoutCompat llPhone) {
    this.rootView = rootView;
    this.ivAge = ivAge;
    this.ivFans = ivFans;
    this.ivFollow = ivFollow;
    this.ivId = ivId;
    this.ivNick = ivNick;
    this.ivPhone = ivPhone;
    this.llAge = llAge;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llId = llId;
    this.llNick = llNick;
    this.llPhone = llPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself (attachToRoot false). attachToParent true calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is the six iv_ ids, then the six ll_ ids. A layout missing both iv_nick and ll_age
    // reports iv_nick, since the block is left at the first failure and id still holds that value.
    missingId: {
      id = R.id.iv_age;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_nick;
      ImageView ivNick = ViewBindings.findChildViewById(rootView, id);
      if (ivNick == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayoutCompat llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayoutCompat llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayoutCompat llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayoutCompat llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // All twelve references are non-null at this point. Only the root cast can still fail.
      return new ActivityPrivacySettingsBinding((NestedScrollView) rootView, ivAge, ivFans, ivFollow,
          ivId, ivNick, ivPhone, llAge, llFans, llFollow, llId, llNick, llPhone);
    }
    // Converts the failing numeric id into package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
