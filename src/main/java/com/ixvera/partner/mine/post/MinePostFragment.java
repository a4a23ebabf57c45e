/*
 * Shows three title tabs (all, favorites, liked) above a ViewPager of three PostMineFragment pages
 * created with types 0, 1 and 2. The titles and the pager are kept in step both ways: tapping a
 * title sets the pager's current item. Each page change clears every title's isSelect, marks the
 * selected one and redraws the list. The title index is used directly as the pager index, so
 * titles and fragments must stay in the same order and count.
 */
package com.ixvera.partner.mine.post;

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

public class MinePostFragment extends BaseStateFragment<FragmentMineActivityBinding> {




    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

        MessageTitleAdapter messageTitleAdapter = new MessageTitleAdapter();
        binding.recycler.setAdapter(messageTitleAdapter);
        // Only the first title starts selected, matching the pager's initial page 0.
        messageTitleAdapter.setList(Arrays.asList(
                new HomeTitleModel(0, "全部", true),
                new HomeTitleModel(1, "收藏", false),
                new HomeTitleModel(2, "赞过", false)
        ));
        // Each page is built with its type in the arguments, which PostMineFragment reads to
        // choose its list.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(PostMineFragment.getInstance(0));
        fragmentList.add(PostMineFragment.getInstance(1));
        fragmentList.add(PostMineFragment.getInstance(2));

        TabFragmentPagerAdapter tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(tabFragmentPagerAdapter);
        messageTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                binding.viewpager.setCurrentItem(position);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clearing every flag first keeps exactly one title selected after each page
                // change.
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
