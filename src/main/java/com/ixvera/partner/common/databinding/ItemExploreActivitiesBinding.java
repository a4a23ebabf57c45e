/*
 * Wraps one inflated item_explore_activities layout and holds typed references to its twelve
 * public view fields, so callers avoid repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. Callers can also call bind directly on a tree they already have. bind
 * finds each child by resource id, in a fixed order, before it constructs the instance. A missing
 * child stops binding with a NullPointerException that names the resource. The layout's root must
 * be a LinearLayout.
 */
package com.ixvera.partner.common.databinding;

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
import com.ixvera.partner.common.R;

public final class ItemExploreActivitiesBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and is what getRoot returns. It is the same object as
   * llRoot, because bind fills both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * The constructor is private, so instances come only from bind, and bind has already checked
   * every view for null.
   */
  private ItemExploreActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivCheck, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llUserActivity, @NonNull RadiusImageView rivUser,
      @NonNull TextView tvCanJoin, @NonNull TextView tvColl, @NonNull TextView tvDistance,
      @NonNull TextView tvJoin, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout attributes from the XML have no
    // parent to build LayoutParams from, and the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns this item's own root rather
    // than parent. The parent is still passed so the root's LayoutParams can be built from it.
    View root = inflater.inflate(R.layout.item_explore_activities, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreActivitiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one is
    // reported. For example, if both iv_check and tv_title are absent, the message names iv_check.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // llRoot is not looked up; the root itself fills it. This cast throws ClassCastException if
      // the layout's root is not a LinearLayout, and it does so before any later lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      // This point is reached only when all eleven child lookups have returned a view.
      return new ItemExploreActivitiesBinding((LinearLayout) rootView, civUser, ivCheck, llRoot,
          llUserActivity, rivUser, tvCanJoin, tvColl, tvDistance, tvJoin, tvName, tvTime, tvTitle);
    }
    // getResourceName turns the int id into a readable resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
