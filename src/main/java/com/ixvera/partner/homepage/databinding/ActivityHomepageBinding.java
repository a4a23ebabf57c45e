/*
 * Binds the home page layout and exposes seventeen of its views as typed fields, from the app bar
 * to the view pager. The inflate overloads create the tree, and bind looks up every child in a
 * fixed order. The private constructor is reached only when all of them exist, so each field is
 * non-null once an instance exists.
 */
package com.ixvera.partner.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.homepage.R;

public final class ActivityHomepageBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the same view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightBar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBackBar;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTa;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind; each argument is stored as given.
   */
  private ActivityHomepageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView civUser, @NonNull ImageView ivImage, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightBar, @NonNull ImageView ivVip, @NonNull LabelsView labels,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBackBar, @NonNull RelativeLayout rlBar, @NonNull TextView tvBtn,
      @NonNull TextView tvChat, @NonNull TextView tvFans, @NonNull TextView tvName,
      @NonNull TextView tvTa, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.civUser = civUser;
    this.ivImage = ivImage;
    this.ivRight = ivRight;
    this.ivRightBar = ivRightBar;
    this.ivVip = ivVip;
    this.labels = labels;
    this.recycler = recycler;
    this.rlBack = rlBack;
    this.rlBackBar = rlBackBar;
    this.rlBar = rlBar;
    this.tvBtn = tvBtn;
    this.tvChat = tvChat;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvTa = tvTa;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding the view by hand below keeps inflation the same
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      // Seventeen children are looked up from app_bar to viewpager. Each search covers the views
      // below rootView, not rootView itself.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.civ_user;
      // The result takes its type from this variable, so a view with this id but another class
      // fails here with a ClassCastException.
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_bar;
      ImageView ivRightBar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.labels;
      // When labels and an earlier view are both missing, only the earlier one is reported,
      // because the block exits at the first gap.
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_back_bar;
      RelativeLayout rlBackBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBackBar == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      // viewpager is checked last, so the object is built only after all sixteen earlier views
      // were found.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and the argument order must match
      // the constructor's parameter order.
      return new ActivityHomepageBinding((LinearLayout) rootView, appBar, civUser, ivImage, ivRight,
          ivRightBar, ivVip, labels, recycler, rlBack, rlBackBar, rlBar, tvBtn, tvChat, tvFans,
          tvName, tvTa, viewpager);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
