/*
 * Builds the explore screen, which pages between an activity map and a club map. A horizontal
 * title list is kept in step with the ViewPager both ways: tapping a title turns to that page, and
 * turning a page moves the selected mark. Both child fragments are kept in fields so that
 * refreshData can reload them. The search icon routes to the search screen.
 */
package com.ixvera.partner.explore;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.common.adapter.MapTitleAdapter;
import com.ixvera.partner.common.model.HomeTitleModel;
import com.ixvera.partner.explore.databinding.FragmentExploreBinding;

import java.util.ArrayList;
import java.util.List;

public class ExploreFragment extends BaseStateFragment<FragmentExploreBinding> {

    private ActivityMapFragment activityMapFragment;
    private ClubMapFragment clubMapFragment;

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        addTopMargin(binding.rlTitleBar, 20);
        List<HomeTitleModel> titleModels = new ArrayList<>();
        // Titles must be in the same order as the fragments, because list position and page index
        // are used interchangeably. The first title starts selected to match the pager's initial
        // page 0.
        titleModels.add(new HomeTitleModel(1, "活动", true));
        titleModels.add(new HomeTitleModel(2, "俱乐部", false));
        MapTitleAdapter homeTitleAdapter = new MapTitleAdapter();
        binding.recyclerTitle.setAdapter(homeTitleAdapter);
        homeTitleAdapter.setList(titleModels);

        List<Fragment> fragments = new ArrayList<>();
        // Kept in fields so refreshData can reach the same instances the pager shows.
        activityMapFragment = new ActivityMapFragment();
        clubMapFragment = new ClubMapFragment();
        fragments.add(activityMapFragment);
        fragments.add(clubMapFragment);
        // Uses the child fragment manager because the pages live inside this fragment.
        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        // The tapped position is used directly as the page index, for example the club title at 1
        // shows clubMapFragment.
        homeTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.viewpager.setCurrentItem(position);
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every flag is cleared before one is set, so exactly one title is marked
                // selected. notifyDataSetChanged then redraws all the items.
                for (int i = 0; i < homeTitleAdapter.getItemCount(); i++) {
                    homeTitleAdapter.getItem(i).isSelect = false;
                }
                homeTitleAdapter.getItem(position).isSelect = true;
                homeTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivSearch.setOnClickListener(v -> routeActivity("/search/search"));
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * The null checks cover a call made before initViewsAndEvents has created the child fragments.
     * In that case nothing is reloaded.
     */
    public void refreshData() {
        if (activityMapFragment != null) {
            activityMapFragment.onReload();
        }
        if (clubMapFragment != null) {
            clubMapFragment.onReload();
        }
    }
}
