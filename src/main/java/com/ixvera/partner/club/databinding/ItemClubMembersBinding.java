/*
 * Binds the item_club_members layout, rooted at a LinearLayout, to typed references for its three
 * required child views. inflate builds the tree and passes its root to bind. bind resolves each
 * child in a fixed order and returns a binding only when all three are found; otherwise it throws
 * a NullPointerException carrying the missing view's resource name.
 */
package com.ixvera.partner.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.club.R;

public final class ItemClubMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rivUser;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvName;

  private ItemClubMembersBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView rivUser,
      @NonNull TextView tvCreator, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivUser = rivUser;
    this.tvCreator = tvCreator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching, when asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_club_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubMembersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of the lookups decides which missing child gets reported. If both riv_user and
      // tv_name are absent, the message names riv_user, because the block breaks at the first
      // failure.
      id = R.id.riv_user;
      RadiusImageView rivUser = ViewBindings.findChildViewById(rootView, id);
      if (rivUser == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other class throws a
      // ClassCastException here.
      return new ItemClubMembersBinding((LinearLayout) rootView, rivUser, tvCreator, tvName);
    }
    // Reached only through a break, while id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
