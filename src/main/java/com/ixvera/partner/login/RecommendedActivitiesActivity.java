/*
 * Sets up a recommended-events list screen that reuses the group screen's layout binding. The skip
 * action only closes the screen. Tapping an item routes to event details, and tapping its user
 * area routes to a home page.
 */
package com.ixvera.partner.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.common.adapter.RecommendationActivitiesAdapter;
import com.ixvera.partner.login.databinding.ActivityRecommendationGroupBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 推荐活动
 */
public class RecommendedActivitiesActivity extends BaseStateActivity<ActivityRecommendationGroupBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("推荐活动", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setText("跳过");
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
        inflate.icCommonTitleBar.rightTitle.setTextSize(16);
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {   //跳过
            @Override
            public void onClick(View v) {
                // Unlike the group screen's skip, this one only finishes, returning to whatever
                // screen opened it.
                finish();
            }
        });
        RecommendationActivitiesAdapter recommendationActivitiesAdapter = new RecommendationActivitiesAdapter();
        binding.recycler.setAdapter(recommendationActivitiesAdapter);
        recommendationActivitiesAdapter.setOnItemClickListener(new OnItemClickListener() { //点击事件
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {   //跳转活动详情
                Bundle bundle = new Bundle();
                // Only the list position is passed as "index", not an id from the item's data.
                bundle.putInt("index", position);
                routeActivity("/event/event_details", bundle);
            }
        });
        recommendationActivitiesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() { //item 子view
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Child clicks are told apart by view id from the common module's resources. The
                // user area opens the home page route without a bundle.
                if (view.getId() == com.ixvera.partner.common.R.id.ll_user_activity) {    //跳转个人主页
                    routeActivity("/homepage/home_page");
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_check) {

                }
            }
        });
    }
}
