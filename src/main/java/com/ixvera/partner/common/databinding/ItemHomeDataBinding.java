/*
 * Binds the item_home_data layout, a YcCardView root with nine required children exposed as public
 * final fields. Both inflate overloads end in bind, and callers can also use bind on an existing
 * tree. bind resolves every child by id in a fixed order and builds the binding only if all of
 * them are found. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.zyp.cardview.YcCardView;

public final class ItemHomeDataBinding implements ViewBinding {
  /**
   * The card root returned by getRoot. Its type comes from the cast in bind, so the layout's root
   * must really be a YcCardView.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final TextView tvCanJoin;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes only
   * views it has already found.
   */
  private ItemHomeDataBinding(@NonNull YcCardView rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView ivLike, @NonNull RadiusImageView rivImg, @NonNull TextView tvCanJoin,
      @NonNull TextView tvDistance, @NonNull TextView tvJoin, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLike = ivLike;
    this.rivImg = rivImg;
    this.tvCanJoin = tvCanJoin;
    this.tvDistance = tvDistance;
    this.tvJoin = tvJoin;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's XML layout attributes are not turned into LayoutParams, and the
    // caller must place the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card instead of parent. The manual addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.item_home_data, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // Lookups stop at the first null. For example, if civ_user is missing, no further lookups run
    // and the message names civ_user.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_can_join;
      TextView tvCanJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCanJoin == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point. The cast throws ClassCastException if the
      // root is not a YcCardView.
      return new ItemHomeDataBinding((YcCardView) rootView, civUser, ivLike, rivImg, tvCanJoin,
          tvDistance, tvJoin, tvLike, tvName, tvTitle);
    }
    // id still holds the resource id of the lookup that failed, and getResourceName turns it into
    // a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
