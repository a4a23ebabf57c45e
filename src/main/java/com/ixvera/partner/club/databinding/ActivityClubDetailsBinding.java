/*
 * Wraps the inflated club-details layout in an object that holds direct, typed references to its
 * views, so callers do not have to search the tree themselves. Both inflate methods build
 * R.layout.activity_club_details and pass the root to bind. bind looks up every required id
 * beneath that root, wraps the included empty and loading layouts in their own binding objects,
 * and hands all results to the private constructor. bind may also be called directly on a view
 * inflated elsewhere. If any required view is absent, bind throws instead of returning a partly
 * filled object.
 */
package com.ixvera.partner.club.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.base.databinding.LayoutEmptyBinding;
import com.ixvera.partner.base.databinding.LayoutLoadingBinding;
import com.ixvera.partner.club.R;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityClubDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayoutCompat llAll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recyclerAll;

  @NonNull
  public final RecyclerView recyclerPost;

  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final RelativeLayout rlSearchBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Holds a nested binding for the included empty-state layout rather than the raw view. bind
   * builds it from the view found under R.id.view_empty.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  /**
   * Like viewEmpty, this stores the binding built from the view found under R.id.view_progress,
   * not the view itself.
   */
  @NonNull
  public final LayoutLoadingBinding viewProgress;

  /**
   * Only stores references. All lookups and checks happen in bind, which is the only caller within
   * the class.
   */
  private ActivityClubDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editSearch, @NonNull ImageView ivRelease, @NonNull ImageView ivSearch,
      @NonNull LabelsView labels, @NonNull LinearLayoutCompat llAll, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llUser, @NonNull RecyclerView recyclerAll,
      @NonNull RecyclerView recyclerPost, @NonNull RecyclerView recyclerSelect,
      @NonNull SmartRefreshLayout refresh, @NonNull RadiusImageView rivImage,
      @NonNull RelativeLayout rlSearchBack, @NonNull TextView tvAddress,
      @NonNull TextView tvAllPost, @NonNull TextView tvContent, @NonNull TextView tvJoin,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDesc, @NonNull FrameLayout viewContent,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivRelease = ivRelease;
    this.ivSearch = ivSearch;
    this.labels = labels;
    this.llAll = llAll;
    this.llTitle = llTitle;
    this.llUser = llUser;
    this.recyclerAll = recyclerAll;
    this.recyclerPost = recyclerPost;
    this.recyclerSelect = recyclerSelect;
    this.refresh = refresh;
    this.rivImage = rivImage;
    this.rlSearchBack = rlSearchBack;
    this.tvAddress = tvAddress;
    this.tvAllPost = tvAllPost;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTimeDesc = tvTimeDesc;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so RelativeLayout methods
   * can be used on the result without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the layout_* attributes on the layout's root
    // element into LayoutParams. Use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // fixed at false here and done by hand below, so the returned view is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_club_details, parent, false);
    // Passing true with a null parent reaches addView on null, so a non-null parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, and bind throws if the layout lacks any
    // required id.
    return bind(root);
  }

  @NonNull
  public static ActivityClubDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break happens, id still holds the view that
    // was not found. The order of the steps only decides which missing id is reported first.
    missingId: {
      id = R.id.edit_search;
      // findChildViewById searches the descendants of rootView, so the root itself is not matched
      // against the id.
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_release;
      ImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayoutCompat llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.recycler_all;
      RecyclerView recyclerAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAll == null) {
        break missingId;
      }

      id = R.id.recycler_post;
      RecyclerView recyclerPost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPost == null) {
        break missingId;
      }

      id = R.id.recycler_select;
      RecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RadiusImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.rl_search_back;
      RelativeLayout rlSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBack == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_post;
      TextView tvAllPost = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPost == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The included layout is found as a plain View. Only the binding built from it by
      // LayoutEmptyBinding.bind on the next step is kept and stored in the field.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      // Reached only when all 24 lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout, and a root of another type throws ClassCastException here, after every
      // lookup has passed.
      return new ActivityClubDetailsBinding((RelativeLayout) rootView, editSearch, ivRelease,
          ivSearch, labels, llAll, llTitle, llUser, recyclerAll, recyclerPost, recyclerSelect,
          refresh, rivImage, rlSearchBack, tvAddress, tvAllPost, tvContent, tvJoin, tvName, tvNum,
          tvTime, tvTimeDesc, viewContent, binding_viewEmpty, binding_viewProgress);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:id/entry, so the message identifies exactly which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure the caller gets no binding at all, and the exception message carries the resource
    // name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
