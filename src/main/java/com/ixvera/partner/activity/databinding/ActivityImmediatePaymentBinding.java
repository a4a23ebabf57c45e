/*
 * Binds the activity_immediate_payment layout: a LinearLayout root with two ImageViews, two
 * LinearLayouts and two TextViews. The inflate overloads create the tree and call bind. bind
 * resolves each child by id in a fixed order and either returns a fully filled binding or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.activity.R;

public final class ActivityImmediatePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivAli and ivWx are both ImageViews and differ only by id, R.id.iv_ali versus R.id.iv_wx.
   * Swapped ids would still compile.
   */
  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWx;

  /**
   * llAli and llWx likewise share a type and are told apart only by R.id.ll_ali and R.id.ll_wx.
   */
  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPrice;

  private ActivityImmediatePaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivWx, @NonNull LinearLayout llAli, @NonNull LinearLayout llWx,
      @NonNull TextView tvComment, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivWx = ivWx;
    this.llAli = llAli;
    this.llWx = llWx;
    this.tvComment = tvComment;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmediatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmediatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the optional addView follows.
    View root = inflater.inflate(R.layout.activity_immediate_payment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmediatePaymentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the first missing id. For example, if iv_ali
    // is found and iv_wx is not, the message names iv_wx and ll_ali is never checked.
    missingId: {
      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityImmediatePaymentBinding((LinearLayout) rootView, ivAli, ivWx, llAli, llWx,
          tvComment, tvPrice);
    }
    // The resource name replaces the raw integer in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
