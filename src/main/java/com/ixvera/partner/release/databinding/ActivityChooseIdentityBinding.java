/*
 * Holds typed references to the choose-identity layout's three image views, named club, next and
 * user. inflate creates the layout and delegates to bind. bind finds each child by id and throws
 * if any is absent, so a built instance never has a null field.
 */
package com.ixvera.partner.release.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.release.R;

public final class ActivityChooseIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivUser;

  private ActivityChooseIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClub,
      @NonNull ImageView ivNext, @NonNull ImageView ivUser) {
    this.rootView = rootView;
    this.ivClub = ivClub;
    this.ivNext = ivNext;
    this.ivUser = ivUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. When
    // attaching is requested, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_choose_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is iv_club, iv_next, iv_user. The id variable holds whichever one was checked
    // last when the block is left.
    missingId: {
      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout. Any other root type
      // throws ClassCastException.
      return new ActivityChooseIdentityBinding((LinearLayout) rootView, ivClub, ivNext, ivUser);
    }
    // Resolves the id to its resource name so the message identifies the missing view, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
