/*
 * Gives typed access to the activity_my_coupons layout: a SlidingTabLayout, an ImageView and a
 * ViewPager under a LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind, which looks up the three ids in a fixed order. The private constructor runs only after all
 * three are found, so each public final field is non-null. A missing id ends bind with a
 * NullPointerException naming the first absent resource, and the lookups after it are skipped.
 */
package com.ixvera.partner.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.partner.base.tablayout.SlidingTabLayout;
import com.ixvera.partner.mine.R;

public final class ActivityMyCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout SlidingTabLayout;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ViewPager viewpage;

  private ActivityMyCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout SlidingTabLayout, @NonNull ImageView ivCoupon,
      @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.SlidingTabLayout = SlidingTabLayout;
    this.ivCoupon = ivCoupon;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the root fitting layout params without attaching it; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.SlidingTabLayout;
      // The first SlidingTabLayout is the type and the second the new local variable; in the null
      // check and in the constructor call below, the name means the variable.
      SlidingTabLayout SlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (SlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityMyCouponsBinding((LinearLayout) rootView, SlidingTabLayout, ivCoupon,
          viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
