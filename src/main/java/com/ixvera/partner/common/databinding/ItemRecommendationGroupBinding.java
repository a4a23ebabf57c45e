/*
 * Binds the eight children of the item_recommendation_group layout, under a YcCardView root, to
 * typed final fields. inflate creates the view tree and hands it to bind. bind finds each child by
 * id and builds the instance only once every lookup succeeds; otherwise it throws and returns no
 * binding.
 */
package com.ixvera.partner.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.zyp.cardview.YcCardView;

public final class ItemRecommendationGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to YcCardView, so the layout's root element
   * must be of that class.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reachable only from bind, so every field it sets has already been checked for null.
   */
  private ItemRecommendationGroupBinding(@NonNull YcCardView rootView,
      @NonNull CircleImageView civUser, @NonNull RadiusImageView rivImg,
      @NonNull TextView tvAddress, @NonNull TextView tvBtn, @NonNull TextView tvDistance,
      @NonNull TextView tvMemberCount, @NonNull TextView tvName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.rivImg = rivImg;
    this.tvAddress = tvAddress;
    this.tvBtn = tvBtn;
    this.tvDistance = tvDistance;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the returned root detached, so no layout params are kept
    // from the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root even though it is told not to
    // attach. Attachment, when asked for, is the separate addView step.
    View root = inflater.inflate(R.layout.item_recommendation_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationGroupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null from any lookup jumps to the throw after this block, with id naming that view. Order
    // decides the message: if tv_btn and tv_user_name were both missing, the error would name
    // tv_btn, the fourth lookup, and no later lookup would be tried.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ItemRecommendationGroupBinding((YcCardView) rootView, civUser, rivImg, tvAddress,
          tvBtn, tvDistance, tvMemberCount, tvName, tvUserName);
    }
    // The message gives the id's resource name, so the failing view can be matched to the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
