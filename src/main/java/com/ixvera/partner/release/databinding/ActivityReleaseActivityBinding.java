/*
 * Holds typed references to the eighteen required views of the activity_release_activity layout,
 * whose root is a LinearLayout: two EditTexts, two ImageViews, a CustomSelectImageView, two nested
 * LinearLayouts and eleven TextViews. Both inflate overloads inflate that layout and pass its root
 * to bind. bind resolves the ids one after another in the same order as the fields and builds the
 * binding only after every lookup has returned a view. The first id that is not found stops the
 * chain, and bind throws NullPointerException naming that id's resource, so a caller never
 * receives a binding with a null field.
 */
package com.ixvera.partner.release.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.release.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public final class ActivityReleaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared with the custom CustomSelectImageView type, so the iv_select view in the layout has
   * to be that class for bind to succeed.
   */
  @NonNull
  public final CustomSelectImageView ivSelect;

  /**
   * llClub and llLocation are LinearLayouts found by id beneath the root, distinct from the root
   * container that getRoot returns.
   */
  @NonNull
  public final LinearLayout llClub;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvContentLen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTips;

  private ActivityReleaseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull CustomSelectImageView ivSelect,
      @NonNull LinearLayout llClub, @NonNull LinearLayout llLocation, @NonNull TextView tvClub,
      @NonNull TextView tvContentLen, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvRelease, @NonNull TextView tvStartTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.llClub = llClub;
    this.llLocation = llLocation;
    this.tvClub = tvClub;
    this.tvContentLen = tvContentLen;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRelease = tvRelease;
    this.tvStartTime = tvStartTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent. A given parent
    // only supplies layout params at this point, and attaching follows separately.
    View root = inflater.inflate(R.layout.activity_release_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks on null, so the id left in place after a break is the one
    // that was not found. With eighteen steps in sequence, the earliest missing view in this order
    // is the one reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // The generic lookup is cast to CustomSelectImageView on assignment, so a view of a
      // different class with this id throws ClassCastException rather than being reported as
      // missing.
      CustomSelectImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_club;
      // ll_club must be a LinearLayout; it is looked up like the text views and is required in the
      // same way.
      LinearLayout llClub = ViewBindings.findChildViewById(rootView, id);
      if (llClub == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_content_len;
      TextView tvContentLen = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLen == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbouring arguments
      // share the TextView type, so a swap would still compile but wire the wrong views to fields.
      return new ActivityReleaseActivityBinding((LinearLayout) rootView, etContent, etTitle, ivAdd,
          ivDelete, ivSelect, llClub, llLocation, tvClub, tvContentLen, tvDate, tvDesc, tvEndTime,
          tvName, tvNum, tvPrice, tvRelease, tvStartTime, tvTips);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
