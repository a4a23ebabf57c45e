/*
 * Binds the item_club_activites layout, whose root is a YcCardView, to typed references for its
 * twelve required child views. A caller gets an instance either from inflate, which builds the
 * view tree and then hands its root to bind, or from bind directly on a tree inflated elsewhere.
 * bind resolves every child before it constructs the object, so a binding it returns never holds a
 * null view. The fields are final and are set once in the constructor.
 */
package com.ixvera.partner.club.databinding;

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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.club.R;
import com.zyp.cardview.YcCardView;

public final class ItemClubActivitesBinding implements ViewBinding {
  /**
   * Kept private and typed as YcCardView, and getRoot exposes it. bind casts the incoming view to
   * this type, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUserActivity;

  @NonNull
  public final RadiusImageView rivUser;

  @NonNull
  public final TextView tvCanJoin;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ItemClubActivitesBinding(@NonNull YcCardView rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llRoot, @NonNull LinearLayout llUserActivity,
      @NonNull RadiusImageView rivUser, @NonNull TextView tvCanJoin, @NonNull TextView tvColl,
      @NonNull TextView tvDistance, @NonNull TextView tvJoin, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivCheck = ivCheck;
    this.llRoot = llRoot;
    this.llUserActivity = llUserActivity;
    this.rivUser = rivUser;
    this.tvCanJoin = tvCanJoin;
    this.tvColl = tvColl;
    this.tvDistance = tvDistance;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubActivitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubActivitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the result is
    // the layout's own root rather than the parent. A non-null parent still supplies layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_club_activites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubActivitesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.civ_user;
      // findChildViewById searches the views below rootView, not rootView itself. id is set before
      // each lookup so that a break leaves it holding the child that was absent.
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_user_activity;
      LinearLayout llUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (llUserActivity == null) {
        break missingId;
      }

      id = R.id.riv_user;
      RadiusImageView rivUser = ViewBindings.findChildViewById(rootView, id);
      if (rivUser == null) {
        break missingId;
      }

      id = R.id.tv_can_join;
      TextView tvCanJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCanJoin == null) {
        break missingId;
      }

      id = R.id.tv_coll;
      TextView tvColl = ViewBindings.findChildViewById(rootView, id);
      if (tvColl == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        // If the layout lacks tv_distance, the seven lookups before it succeed and id is
        // R.id.tv_distance at this break. tv_join through tv_title are then never searched.
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ItemClubActivitesBinding((YcCardView) rootView, civUser, ivCheck, llRoot,
          llUserActivity, rivUser, tvCanJoin, tvColl, tvDistance, tvJoin, tvName, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
