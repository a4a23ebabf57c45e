/*
 * Inflates or attaches to the activity_release_post layout and keeps typed references to its
 * twelve child views under a LinearLayout root. Two of these views are CustomSelectImageView
 * instances, and the rest are standard EditText, LinearLayout and TextView widgets. Either inflate
 * path funnels into bind, which resolves the ids one after another. bind returns a binding only
 * when every lookup succeeded; otherwise it throws with the name of the first missing id. The
 * resulting instance is immutable, and getRoot hands back the LinearLayout it was built from.
 */
package com.ixvera.partner.release.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.release.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public final class ActivityReleasePostBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final CustomSelectImageView ivSelectVideo;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvContentLen;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvSave;

  private ActivityReleasePostBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull CustomSelectImageView ivSelect, @NonNull CustomSelectImageView ivSelectVideo,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llLook, @NonNull TextView tvActivity, @NonNull TextView tvContentLen,
      @NonNull TextView tvLocation, @NonNull TextView tvLook, @NonNull TextView tvRelease,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSelect = ivSelect;
    this.ivSelectVideo = ivSelectVideo;
    this.llActivity = llActivity;
    this.llLocation = llLocation;
    this.llLook = llLook;
    this.tvActivity = tvActivity;
    this.tvContentLen = tvContentLen;
    this.tvLocation = tvLocation;
    this.tvLook = tvLook;
    this.tvRelease = tvRelease;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own top view rather than parent, while
    // parent, if given, still supplies layout params for that view.
    View root = inflater.inflate(R.layout.activity_release_post, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasePostBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break id identifies the view that was
    // missing.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // findChildViewById is generic, so the view under iv_select must really be a
      // CustomSelectImageView; a view of another type would fail the implicit cast at this
      // assignment.
      CustomSelectImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_video;
      // The same type rule applies to iv_select_video as to iv_select.
      CustomSelectImageView ivSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_content_len;
      TextView tvContentLen = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLen == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's top element must be one for bind to
      // succeed.
      return new ActivityReleasePostBinding((LinearLayout) rootView, etContent, ivSelect,
          ivSelectVideo, llActivity, llLocation, llLook, tvActivity, tvContentLen, tvLocation,
          tvLook, tvRelease, tvSave);
    }
    // For example, if et_content through ll_look are all found but tv_activity is absent, id still
    // holds tv_activity, and the exception text carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
