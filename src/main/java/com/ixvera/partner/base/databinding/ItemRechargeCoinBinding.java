/*
 * Binds item_recharge_coin: a LinearLayout root, also exposed as llRoot, holding the
 * tv_recharge_coin_num and tv_recharge_money_num text views. Both inflate overloads inflate
 * detached and call bind. bind casts the root first and then looks up the two text views in that
 * order. If one is missing, bind throws a NullPointerException with its resource name.
 */
package com.ixvera.partner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.base.R;

/**
 * 充值
 */
public final class ItemRechargeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvRechargeCoinNum;

  @NonNull
  public final TextView tvRechargeMoneyNum;

  private ItemRechargeCoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvRechargeCoinNum, @NonNull TextView tvRechargeMoneyNum) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvRechargeCoinNum = tvRechargeCoinNum;
    this.tvRechargeMoneyNum = tvRechargeMoneyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recharge_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCoinBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id to report it.
    int id;
    missingId: {
      // llRoot is the root, cast rather than looked up, since findChildViewById searches only
      // descendants.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_recharge_coin_num;
      TextView tvRechargeCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money_num;
      // Checked after the coin view, so if both are missing the message names
      // tv_recharge_coin_num.
      TextView tvRechargeMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoneyNum == null) {
        break missingId;
      }

      return new ItemRechargeCoinBinding((LinearLayout) rootView, llRoot, tvRechargeCoinNum,
          tvRechargeMoneyNum);
    }
    // id still holds the failed lookup when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
