/*
 * Binds the activity_event_details layout: a LinearLayout root holding 31 required child views,
 * including a Banner, a CircleImageView, a PileAvertView, a LabelsView, two RecyclerViews, a
 * SmartRefreshLayout, a NestedScrollView and 17 TextViews. The inflate overloads create the tree
 * and pass its root to bind. bind searches the root's descendants for each id in a fixed order and
 * stops at the first absent one. The private constructor is reached only from bind, so every
 * instance holds all 31 views, each non-null and found under the same root.
 */
package com.ixvera.partner.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.activity.R;
import com.ixvera.partner.base.view.PileAvertView;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * This is the root that bind received, cast to LinearLayout. It is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleImageView civUser;

  /**
   * Typed as PileAvertView, so the view with R.id.group_user must be of that class. A view of
   * another class makes bind throw ClassCastException, not the missing-id NullPointerException.
   */
  @NonNull
  public final PileAvertView groupUser;

  @NonNull
  public final ImageView ivChat;

  /**
   * The field name follows its id, R.id.iv_iocn, exactly as spelled; bind finds it by that id
   * alone.
   */
  @NonNull
  public final ImageView ivIocn;

  @NonNull
  public final LabelsView labels;

  /**
   * llComment is a LinearLayout while llCommentEvent below is a LinearLayoutCompat. The layout's
   * views must match these exact types, because each lookup result is assigned to a local of that
   * type.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayoutCompat llCommentEvent;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * recycler and recyclerEvent share a type and differ only by id, R.id.recycler versus
   * R.id.recycler_event. Swapping the ids would still compile and bind without error.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerEvent;

  /**
   * This SmartRefreshLayout is found by R.id.refresh, the same id name that the other bindings in
   * this package use for their refresh layouts.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Its id, R.id.scrollView, is the only camelCase id in this binding; the lookup needs that exact
   * spelling.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The 17 TextView fields from here down each come from a tv_ id whose words match the field
   * name, for example tvUnJoin from R.id.tv_un_join. Any TextView subclass in the layout satisfies
   * them.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnJoin;

  @NonNull
  public final TextView tvUser;

  /**
   * The arguments arrive in the same order as the lookups in bind. Long runs of TextView
   * parameters mean a misordered argument still compiles and silently wires the wrong view to a
   * field.
   */
  private ActivityEventDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CircleImageView civUser, @NonNull PileAvertView groupUser, @NonNull ImageView ivChat,
      @NonNull ImageView ivIocn, @NonNull LabelsView labels, @NonNull LinearLayout llComment,
      @NonNull LinearLayoutCompat llCommentEvent, @NonNull LinearLayout llJoin,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerEvent, @NonNull SmartRefreshLayout refresh,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAll, @NonNull TextView tvClub,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvDesc,
      @NonNull TextView tvEnroll, @NonNull TextView tvFree, @NonNull TextView tvJoin,
      @NonNull TextView tvLike, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnJoin, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.banner = banner;
    this.civUser = civUser;
    this.groupUser = groupUser;
    this.ivChat = ivChat;
    this.ivIocn = ivIocn;
    this.labels = labels;
    this.llComment = llComment;
    this.llCommentEvent = llCommentEvent;
    this.llJoin = llJoin;
    this.llPrice = llPrice;
    this.recycler = recycler;
    this.recyclerEvent = recyclerEvent;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.tvAll = tvAll;
    this.tvClub = tvClub;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvEnroll = tvEnroll;
    this.tvFree = tvFree;
    this.tvJoin = tvJoin;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnJoin = tvUnJoin;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since bind; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets layout params resolve from the parent
    // while the add stays under this method's control.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    // All 31 lookups run inside this labeled block. A missing view breaks out to the throw below
    // with id still set to that view's id, and any lookups after it are skipped.
    missingId: {
      // The order runs banner first and tv_user last. When several views are missing, the error
      // names whichever comes first in this order.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.group_user;
      PileAvertView groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_iocn;
      ImageView ivIocn = ViewBindings.findChildViewById(rootView, id);
      if (ivIocn == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_event;
      LinearLayoutCompat llCommentEvent = ViewBindings.findChildViewById(rootView, id);
      if (llCommentEvent == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_event;
      RecyclerView recyclerEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvent == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enroll;
      TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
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

      id = R.id.tv_un_join;
      TextView tvUnJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnJoin == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // after every child was found.
      return new ActivityEventDetailsBinding((LinearLayout) rootView, banner, civUser, groupUser,
          ivChat, ivIocn, labels, llComment, llCommentEvent, llJoin, llPrice, recycler, recyclerEvent,
          refresh, scrollView, tvAll, tvClub, tvCollect, tvComment, tvDesc, tvEnroll, tvFree, tvJoin,
          tvLike, tvLocation, tvName, tvPrice, tvRate, tvTime, tvTitle, tvUnJoin, tvUser);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing tv_user yields a message ending with that name, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
