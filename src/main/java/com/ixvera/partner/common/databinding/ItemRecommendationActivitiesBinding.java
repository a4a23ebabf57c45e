/*
 * Binds the children of the item_recommendation_activities layout to typed final fields. Both
 * inflate methods end in bind. bind looks up each child by id in a fixed order and passes the
 * results to the private constructor, so a binding exists only when all twelve views were found.
 * The fields are assigned once and never reassigned, and getRoot exposes the root.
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
import com.zyp.cardview.YcCardView;

public final class ItemRecommendationActivitiesBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to YcCardView there, so a root of any other class
   * fails with a ClassCastException before a binding is built.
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
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private ItemRecommendationActivitiesBinding(@NonNull YcCardView rootView,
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
  public YcCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to create layout params from, so the layout_
   * attributes on the layout's root element are dropped.
   */
  @NonNull
  public static ItemRecommendationActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below. Passing true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recommendation_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the constructor call, leaving id set to the
    // view that was not found. Lookups stop at the first miss: if tv_coll and tv_title were both
    // absent, id would hold R.id.tv_coll and only that name would reach the message.
    missingId: {
      id = R.id.civ_user;
      // The generic result is checked against CircleImageView on assignment, so a view of another
      // class under this id throws ClassCastException rather than counting as missing.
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

      return new ItemRecommendationActivitiesBinding((YcCardView) rootView, civUser, ivCheck,
          llRoot, llUserActivity, rivUser, tvCanJoin, tvColl, tvDistance, tvJoin, tvName, tvTime,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id, which names the missing view in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
