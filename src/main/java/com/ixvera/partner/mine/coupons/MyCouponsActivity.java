/*
 * Shows the user's coupons as two swipeable tabs under a black-style title, each tab a
 * CouponsFragment built with a different integer, and opens CouponCenterActivity when the coupon
 * icon is tapped.
 */
package com.ixvera.partner.mine.coupons;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.mine.databinding.ActivityMyCouponsBinding;

import java.util.ArrayList;

public class MyCouponsActivity extends BaseStateActivity<ActivityMyCouponsBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的卡券", Title.BLACK_TITLE);

        String[] titles = {"可用", "不可用"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CouponsFragment.getInstance(1));
        fragments.add(CouponsFragment.getInstance(2));
        // Titles and fragments are paired by position, so the first title labels the fragment
        // built with 1 and the second labels the one built with 2.
        binding.SlidingTabLayout.setViewPager(binding.viewpage, titles, mActivity, fragments);
        binding.ivCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CouponCenterActivity.class);
            }
        });
    }
}
