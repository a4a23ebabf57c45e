/*
 * View binding for activity_main: it holds the root LinearLayout and 17 child views found by id.
 * Both inflate methods inflate the layout and pass the result to bind. bind looks up every
 * required id and returns a binding only when all of them are present; otherwise it throws with
 * the name of the first missing id.
 */
package com.ixvera.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civRelease;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ImageView ivAidTab;

  @NonNull
  public final ImageView ivDiscoverTab;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivMineTab;

  @NonNull
  public final LinearLayout llAidTab;

  @NonNull
  public final LinearLayout llDiscoverTab;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llLiveTab;

  @NonNull
  public final LinearLayout llMineTab;

  @NonNull
  public final RelativeLayout rlRelease;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after all views have been found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civRelease,
      @NonNull FrameLayout flChange, @NonNull ImageView ivAidTab, @NonNull ImageView ivDiscoverTab,
      @NonNull ImageView ivHomeTab, @NonNull ImageView ivMineTab, @NonNull LinearLayout llAidTab,
      @NonNull LinearLayout llDiscoverTab, @NonNull LinearLayout llHomeTab,
      @NonNull LinearLayout llLiveTab, @NonNull LinearLayout llMineTab,
      @NonNull RelativeLayout rlRelease, @NonNull TextView tvActivity, @NonNull TextView tvClub,
      @NonNull TextView tvMsg, @NonNull TextView tvPost, @NonNull View view) {
    this.rootView = rootView;
    this.civRelease = civRelease;
    this.flChange = flChange;
    this.ivAidTab = ivAidTab;
    this.ivDiscoverTab = ivDiscoverTab;
    this.ivHomeTab = ivHomeTab;
    this.ivMineTab = ivMineTab;
    this.llAidTab = llAidTab;
    this.llDiscoverTab = llDiscoverTab;
    this.llHomeTab = llHomeTab;
    this.llLiveTab = llLiveTab;
    this.llMineTab = llMineTab;
    this.rlRelease = rlRelease;
    this.tvActivity = tvActivity;
    this.tvClub = tvClub;
    this.tvMsg = tvMsg;
    this.tvPost = tvPost;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers pass this view to setContentView or add it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only supplies layout params; adding to the parent
    // happens explicitly on the next line. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that is missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and falls through to the
    // throw.
    missingId: {
      id = R.id.civ_release;
      // Lookups run in the alphabetical order of the id names, and the first missing one is
      // reported.
      CircleImageView civRelease = ViewBindings.findChildViewById(rootView, id);
      if (civRelease == null) {
        break missingId;
      }

      id = R.id.fl_change;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.iv_aid_tab;
      ImageView ivAidTab = ViewBindings.findChildViewById(rootView, id);
      if (ivAidTab == null) {
        break missingId;
      }

      id = R.id.iv_discover_tab;
      ImageView ivDiscoverTab = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTab == null) {
        break missingId;
      }

      id = R.id.iv_home_tab;
      ImageView ivHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.iv_mine_tab;
      ImageView ivMineTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTab == null) {
        break missingId;
      }

      id = R.id.ll_aid_tab;
      LinearLayout llAidTab = ViewBindings.findChildViewById(rootView, id);
      if (llAidTab == null) {
        break missingId;
      }

      id = R.id.ll_discover_tab;
      LinearLayout llDiscoverTab = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverTab == null) {
        break missingId;
      }

      id = R.id.ll_home_tab;
      LinearLayout llHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTab == null) {
        break missingId;
      }

      id = R.id.ll_live_tab;
      LinearLayout llLiveTab = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTab == null) {
        break missingId;
      }

      id = R.id.ll_mine_tab;
      LinearLayout llMineTab = ViewBindings.findChildViewById(rootView, id);
      if (llMineTab == null) {
        break missingId;
      }

      id = R.id.rl_release;
      RelativeLayout rlRelease = ViewBindings.findChildViewById(rootView, id);
      if (rlRelease == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, civRelease, flChange, ivAidTab,
          ivDiscoverTab, ivHomeTab, ivMineTab, llAidTab, llDiscoverTab, llHomeTab, llLiveTab,
          llMineTab, rlRelease, tvActivity, tvClub, tvMsg, tvPost, view);
    }
    // getResourceName gives the full resource name of the missing id, for example
    // "package:id/tv_club", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops the app from using a binding with a null field, since every field is
    // marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
