/*
 * Binds the item_home_club layout, whose root is a YcCardView, and exposes nine child views as
 * public final fields. The inflate overloads build the tree and hand it to bind. bind looks up
 * each child in turn. It then either constructs the binding or throws a NullPointerException
 * naming the first missing resource. llRoot is found by lookup beneath the card, so it is a
 * different object from the root.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.zyp.cardview.YcCardView;

public final class ItemHomeClubBinding implements ViewBinding {
  /**
   * The card root. getRoot returns it typed as YcCardView, so callers can reach card methods
   * without a cast.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvColl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private ItemHomeClubBinding(@NonNull YcCardView rootView, @NonNull CircleImageView civUser,
      @NonNull LinearLayout llRoot, @NonNull RadiusImageView rivImg, @NonNull TextView tvClubName,
      @NonNull TextView tvColl, @NonNull TextView tvDesc, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.llRoot = llRoot;
    this.rivImg = rivImg;
    this.tvClubName = tvClubName;
    this.tvColl = tvColl;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned card is not in any hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned root is the card itself even when attaching. The parent
    // argument is used only to build the card's LayoutParams.
    View root = inflater.inflate(R.layout.item_home_club, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // Because the order of lookups is fixed, the first missing view decides the message. For
    // example, if tv_desc and tv_num are both absent, tv_desc is reported.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      // llRoot is looked up as a descendant of the card rather than being the root itself, so it
      // must exist inside the card.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_coll;
      TextView tvColl = ViewBindings.findChildViewById(rootView, id);
      if (tvColl == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      // This unchecked cast requires the layout's root to be a YcCardView. Any other root type
      // throws ClassCastException here.
      return new ItemHomeClubBinding((YcCardView) rootView, civUser, llRoot, rivImg, tvClubName,
          tvColl, tvDesc, tvDistance, tvName, tvNum);
    }
    // Reached only through a break from the block. id still holds the failed lookup's resource id,
    // and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
