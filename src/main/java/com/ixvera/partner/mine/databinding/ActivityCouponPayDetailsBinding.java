/*
 * Gives typed access to the views of the coupon payment details layout. inflate creates the tree
 * and delegates to bind, which requires ten child views, checked in declaration order, before
 * building the binding. The fields are final and set once by the private constructor, so a binding
 * either has every view or is never created. Unlike the coupon-details binding, no refresh layout
 * is looked up here.
 */
package com.ixvera.partner.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.partner.mine.R;

public final class ActivityCouponPayDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ActivityCouponPayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTips, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlData,
      @NonNull TextView tvDesc, @NonNull TextView tvNum, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.recycler = recycler;
    this.rlData = rlData;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to take layout params from and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root itself. Any attaching
    // that was asked for is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_coupon_pay_details, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponPayDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break on the first null lookup jumps past the return to the throw below, with id left
    // naming the missing view.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // tv_pay and tv_price are required like the rest. If the layout lacks either one, every bind
      // call throws and names that id.
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded, so every value passed to the constructor
      // is non-null.
      return new ActivityCouponPayDetailsBinding((RelativeLayout) rootView, ivTips, recycler,
          rlData, tvDesc, tvNum, tvPay, tvPrice, tvTime, tvTitle, tvType);
    }
    // The full resource name of the failing id goes into the exception text. For example, if the
    // layout lacks tv_title, the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
