/*
 * Binds the item_home_attrntion layout and exposes its fourteen child views as public final fields
 * under a LinearLayout root. Among them are an ExpandableTextView, a ViewPager and a RecyclerView.
 * Callers either inflate a fresh tree or call bind on one they already have, and both paths end in
 * bind. bind resolves every child by id in a fixed order and only then constructs the binding. The
 * binding holds references only and sets no content, so the caller must attach any adapters,
 * listeners or text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.base.view.ExpandableTextView;
import com.ixvera.partner.common.R;

public final class ItemHomeAttrntionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that type. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ExpandableTextView expand;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerIndex;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so the only way to get an instance is through bind. Every field is
   * therefore known to be non-null once the object exists.
   */
  private ItemHomeAttrntionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ExpandableTextView expand,
      @NonNull ImageView ivColl, @NonNull ImageView ivComment, @NonNull ImageView ivImage,
      @NonNull ImageView ivLike, @NonNull ImageView ivOther, @NonNull ImageView ivShare,
      @NonNull RecyclerView recyclerIndex, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.expand = expand;
    this.ivColl = ivColl;
    this.ivComment = ivComment;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivOther = ivOther;
    this.ivShare = ivShare;
    this.recyclerIndex = recyclerIndex;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAttrntionBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent, so the caller is responsible for placing the
    // returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAttrntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root, which bind
    // needs. The real attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_home_attrntion, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAttrntionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // Each lookup stores its id before searching, so on a miss that view's id, and no later one,
    // reaches the error message. For example, if only viewpager is missing, all thirteen earlier
    // lookups succeed first and the message names viewpager.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.expand;
      ExpandableTextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.iv_coll;
      ImageView ivColl = ViewBindings.findChildViewById(rootView, id);
      if (ivColl == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, not rootView itself, so this RecyclerView
      // must be a descendant of the root.
      id = R.id.recycler_index;
      RecyclerView recyclerIndex = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndex == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a LinearLayout would throw
      // ClassCastException here, even after every lookup has passed.
      return new ItemHomeAttrntionBinding((LinearLayout) rootView, civUser, expand, ivColl,
          ivComment, ivImage, ivLike, ivOther, ivShare, recyclerIndex, tvComment, tvLike, tvName,
          tvTime, viewpager);
    }
    // Reached only through a break, with id holding the missing view's resource id. The
    // NullPointerException carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
