/*
 * Binds the event check-in layout, a LinearLayout root, to nineteen typed view fields. These
 * include custom image widgets and an AndroidX LinearLayoutCompat. inflate builds the tree and
 * calls bind, which searches for each child in declaration order and stops at the first missing
 * one. The private constructor runs only after every search succeeds, so callers get either a
 * fully populated binding or a NullPointerException naming the absent id.
 */
package com.ixvera.partner.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.mine.R;

public final class ActivityEventCheckInBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a LinearLayout after bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivCheck;

  /**
   * LinearLayoutCompat is not a subclass of LinearLayout, so ll_data must be declared with that
   * AndroidX class in the layout.
   */
  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llUserActivity;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCanJoin;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSiginAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnCheckIn;

  /**
   * Called only from bind after every lookup has passed, so none of the nineteen fields can be
   * null.
   */
  private ActivityEventCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivCheck,
      @NonNull LinearLayoutCompat llData, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llUserActivity, @NonNull RadiusImageView rivImg,
      @NonNull TextView tvAddress, @NonNull TextView tvCanJoin, @NonNull TextView tvCheck,
      @NonNull TextView tvCheckIn, @NonNull TextView tvColl, @NonNull TextView tvDay,
      @NonNull TextView tvDistance, @NonNull TextView tvJoin, @NonNull TextView tvName,
      @NonNull TextView tvNick, @NonNull TextView tvSiginAddress, @NonNull TextView tvTime,
      @NonNull TextView tvUnCheckIn) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivCheck = ivCheck;
    this.llData = llData;
    this.llEvent = llEvent;
    this.llUserActivity = llUserActivity;
    this.rivImg = rivImg;
    this.tvAddress = tvAddress;
    this.tvCanJoin = tvCanJoin;
    this.tvCheck = tvCheck;
    this.tvCheckIn = tvCheckIn;
    this.tvColl = tvColl;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvSiginAddress = tvSiginAddress;
    this.tvTime = tvTime;
    this.tvUnCheckIn = tvUnCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_event_check_in, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id still holding the id whose lookup failed, and control
    // falls through to the throw at the end.
    missingId: {
      id = R.id.civ_user;
      // findChildViewById is generic, so a civ_user element of a class other than CircleImageView
      // throws ClassCastException on this assignment instead of returning null.
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_user_activity;
      LinearLayout llUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (llUserActivity == null) {
        break missingId;
      }

      id = R.id.riv_img;
      // The same type check applies to riv_img, which must be the app's RadiusImageView.
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_can_join;
      TextView tvCanJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCanJoin == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_coll;
      TextView tvColl = ViewBindings.findChildViewById(rootView, id);
      if (tvColl == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sigin_address;
      TextView tvSiginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSiginAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups. Order decides what is reported: if civ_user is
      // missing, the throw names civ_user before any other view is searched.
      id = R.id.tv_un_check_in;
      TextView tvUnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnCheckIn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityEventCheckInBinding((LinearLayout) rootView, civUser, ivCheck, llData,
          llEvent, llUserActivity, rivImg, tvAddress, tvCanJoin, tvCheck, tvCheckIn, tvColl, tvDay,
          tvDistance, tvJoin, tvName, tvNick, tvSiginAddress, tvTime, tvUnCheckIn);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
