/*
 * Pairs a row of four tab titles with a ViewPager holding four list pages and keeps the two in
 * step. Tapping a title moves the pager to that position. Every page change, by tap or by swipe,
 * clears all title flags and marks the current one. Positions index both lists, so the title order
 * must match the fragment order.
 */
package com.ixvera.partner.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.common.adapter.MessageTitleAdapter;
import com.ixvera.partner.common.model.HomeTitleModel;
import com.ixvera.partner.mine.databinding.FragmentMineActivityBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineActivityFragment extends BaseStateFragment<FragmentMineActivityBinding> {

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View v, Bundle savedInstanceState) {

        MessageTitleAdapter adapter = new MessageTitleAdapter();
        binding.recycler.setAdapter(adapter);
        // The first title starts selected, matching the pager's initial page 0.
        adapter.setList(Arrays.asList(new HomeTitleModel(0, "全部", true), new HomeTitleModel(1, "进行中", false), new HomeTitleModel(2, "已结束", false), new HomeTitleModel(3, "已收藏", false)));
        List<Fragment> fragments = new ArrayList<>();
        // The first three pages are ActivityMineFragment with the arguments "", "2" and "3". The
        // fourth is the collect list.
        fragments.add(ActivityMineFragment.getInstance(""));
        fragments.add(ActivityMineFragment.getInstance("2"));
        fragments.add(ActivityMineFragment.getInstance("3"));
        fragments.add(new MineCollectFragment());
        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewpager.setAdapter(pagerAdapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The click only moves the pager; the highlight is updated by onPageSelected,
                // which a tap also triggers.
                binding.viewpager.setCurrentItem(position);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    adapter.getItem(i).isSelect = false;
                }
                adapter.getItem(position).isSelect = true;
                // A full refresh is needed because both the old and the new title change
                // appearance.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
