/*
 * Binds one row of the item_black_list layout, a LinearLayout root with a RadiusImageView, a plain
 * image view and three text views. inflate builds the row and calls bind. bind looks up civ_user,
 * iv_lv, tv_black, tv_id and tv_name in that order and throws naming the first one that is absent.
 */
package com.ixvera.partner.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.settings.R;

/**
 * 黑名单列表条目
 *
 */
public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to RadiusImageView, so a civ_user of another view class fails
   * with ClassCastException inside bind.
   */
  @NonNull
  public final RadiusImageView civUser;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind passes tvBlack, tvId and tvName in this order, all TextViews, so the parameter
   * order must stay in step with that call.
   */
  private ItemBlackListBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView civUser,
      @NonNull ImageView ivLv, @NonNull TextView tvBlack, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLv = ivLv;
    this.tvBlack = tvBlack;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break leaves it on the missing view; for example, it holds
    // tv_id when only that view is absent.
    int id;
    missingId: {
      id = R.id.civ_user;
      RadiusImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBlackListBinding((LinearLayout) rootView, civUser, ivLv, tvBlack, tvId,
          tvName);
    }
    // The resource name makes the failure message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
