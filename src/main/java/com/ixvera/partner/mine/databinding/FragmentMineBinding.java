/*
 * Gives typed access to the fragment_mine layout: 28 child views under a RelativeLayout root. They
 * include an app bar with a collapsing toolbar, a coordinator, image views, linear containers, two
 * RecyclerViews, text views and a ViewPager. inflate builds the tree and passes its root to bind,
 * which looks the views up one by one in a fixed order. The private constructor runs only after
 * all of them are found, and since every field is final, the references never change afterwards. A
 * missing id ends bind with a NullPointerException naming the first absent resource.
 */
package com.ixvera.partner.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.mine.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot; its type must agree with the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCoupons;

  /**
   * This field is a LinearLayoutCompat, unlike the LinearLayout fields around it. The lookup in
   * bind uses the same type, so the view under ll_data must be a LinearLayoutCompat, or the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is a second RecyclerView, told apart from recycler only by its id, recycler_tag.
   */
  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  /**
   * FragmentMineActivityBinding uses the same viewpager id name, but each class resolves
   * R.id.viewpager inside its own inflated tree.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * each argument. The parameter order must match the call in bind; swapping two adjacent views of
   * the same type would still compile.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView civUser, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivAddTag, @NonNull ImageView ivAuthentication, @NonNull ImageView ivBg,
      @NonNull ImageView ivClub, @NonNull ImageView ivMember, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTags, @NonNull ImageView ivVip, @NonNull LinearLayout llCoupons,
      @NonNull LinearLayoutCompat llData, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayoutCompat llTag, @NonNull LinearLayout llUser,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerTag,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCoupons,
      @NonNull TextView tvDesc, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvHome, @NonNull TextView tvName, @NonNull TextView tvUserId,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.civUser = civUser;
    this.coordinator = coordinator;
    this.ivAddTag = ivAddTag;
    this.ivAuthentication = ivAuthentication;
    this.ivBg = ivBg;
    this.ivClub = ivClub;
    this.ivMember = ivMember;
    this.ivSetting = ivSetting;
    this.ivTags = ivTags;
    this.ivVip = ivVip;
    this.llCoupons = llCoupons;
    this.llData = llData;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llTag = llTag;
    this.llUser = llUser;
    this.recycler = recycler;
    this.recyclerTag = recyclerTag;
    this.toolbarLayout = toolbarLayout;
    this.tvCoupons = tvCoupons;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.viewpager = viewpager;
  }

  /**
   * getRoot returns RelativeLayout rather than View, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and does not attach, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; the explicit addView below does, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose subtree holds these ids, such as a root inflated elsewhere,
   * because each lookup searches below rootView.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The lookup order follows the field order, so when several ids are missing, the error names
      // the earliest one in this sequence. For example, with iv_club and tv_name both absent, id
      // holds R.id.iv_club at the break, and the tv_name lookup never runs.
      id = R.id.app_bar;
      // The generic result is cast to the declared type on assignment, so a view found under this
      // id but of another class throws ClassCastException rather than reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_add_tag;
      ImageView ivAddTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_tags;
      ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayoutCompat llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 28 views were found.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a different root type
      // throws ClassCastException even when every child was found.
      return new FragmentMineBinding((RelativeLayout) rootView, appBar, civUser, coordinator,
          ivAddTag, ivAuthentication, ivBg, ivClub, ivMember, ivSetting, ivTags, ivVip, llCoupons,
          llData, llFans, llFollow, llTag, llUser, recycler, recyclerTag, toolbarLayout, tvCoupons,
          tvDesc, tvFans, tvFollow, tvHome, tvName, tvUserId, viewpager);
    }
    // getResourceName gives the qualified package:type/entry form, so the message identifies
    // exactly which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
