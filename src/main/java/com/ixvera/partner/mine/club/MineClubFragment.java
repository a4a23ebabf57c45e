/*
 * Shows two title tabs above a ViewPager that holds two ClubMineFragment pages, of type 0 and 1. A
 * title's index in the list is the page index it controls. Tapping a title switches the page, and
 * each page change moves the selected mark to the matching title, so the two stay in step.
 */
package com.ixvera.partner.mine.club;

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

public class MineClubFragment extends BaseStateFragment<FragmentMineActivityBinding> {

    @Override
    protected void initViewsAndEvents(View view, Bundle savedSate) {
        MessageTitleAdapter messageTitleAdapter = new MessageTitleAdapter();
        binding.recycler.setAdapter(messageTitleAdapter);

        // The first title starts selected to match the ViewPager's initial page 0. The title order
        // must match the order of fragments below.
        List<HomeTitleModel> list = Arrays.asList(new HomeTitleModel(0, "我创建的", true), new HomeTitleModel(1, "我加入的", false));
        messageTitleAdapter.setList(list);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ClubMineFragment.getInstance(0));
        fragments.add(ClubMineFragment.getInstance(1));
        // The child fragment manager is used because the pages are nested inside this fragment.
        TabFragmentPagerAdapter tabFragmentPagerAdapter
                = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewpager.setAdapter(tabFragmentPagerAdapter);

        messageTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped title position is used directly as the page index.
                binding.viewpager.setCurrentItem(position);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title is cleared before the chosen one is set, so exactly one stays
                // selected. The full redraw then refreshes all tabs at once.
                for (int i = 0; i < messageTitleAdapter.getItemCount(); i++) {
                    messageTitleAdapter.getItem(i).isSelect = false;
                }
                messageTitleAdapter.getItem(position).isSelect = true;
                messageTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

}
