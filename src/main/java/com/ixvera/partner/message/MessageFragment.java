/*
 * Builds the message screen: a row of three titles above a ViewPager of three child fragments,
 * kept in step both ways. Tapping a title moves the pager to that position. Each page change marks
 * only the matching title as selected and redraws the title list. The title list and the fragment
 * list must keep the same order (notice, group chat, private letter), because a click index goes
 * to the pager unchanged and a page index is used to look up its title.
 */
package com.ixvera.partner.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.common.adapter.MessageTitleAdapter;
import com.ixvera.partner.common.model.HomeTitleModel;
import com.ixvera.partner.message.databinding.FragmentMessageBinding;
import com.ixvera.partner.message.group.GroupChatFragment;
import com.ixvera.partner.message.letter.PrivateLetterFragment;
import com.ixvera.partner.message.notice.NoticeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageFragment extends BaseStateFragment<FragmentMessageBinding> {
    /**
     * Kept so that initData can reach the notice page; it stays null until initViewsAndEvents has
     * run.
     */
    private NoticeFragment noticeFragment;

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        addTopMargin(binding.recyclerTitle);
        // 顶部title的adapter
        MessageTitleAdapter messageTitleAdapter = new MessageTitleAdapter();
        binding.recyclerTitle.setAdapter(messageTitleAdapter);
        // The order must match fragmentList below. The group chat entry starts selected to agree
        // with setCurrentItem(1).
        List<HomeTitleModel> titleModels = Arrays.asList(
                new HomeTitleModel(0, "通知", false),
                new HomeTitleModel(1, "群聊", true),
                new HomeTitleModel(2, "私信", false));

        messageTitleAdapter.setList(titleModels);
        // 组织viewpager的fragment
        List<Fragment> fragmentList = new ArrayList<>();
        noticeFragment = new NoticeFragment();
        fragmentList.add(noticeFragment);
        fragmentList.add(new GroupChatFragment());
        fragmentList.add(new PrivateLetterFragment());
        // viewpage适配器
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpage.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // rebuild any of them.
        binding.viewpage.setOffscreenPageLimit(fragmentList.size());
        // Opens on the group chat page, which is index 1 in both lists.
        binding.viewpage.setCurrentItem(1);
        //设置adapter的点击事件
        messageTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // When the position actually changes, the pager calls onPageSelected, which then
                // moves the title highlight.
                binding.viewpage.setCurrentItem(position);
            }
        });
        binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //只选中当前页对应的标题
                for (int i = 0; i < messageTitleAdapter.getItemCount(); i++) {
                    // Every title is cleared first so that exactly one stays selected after the
                    // next line.
                    messageTitleAdapter.getItem(i).isSelect = false;
                }
                messageTitleAdapter.getItem(position).isSelect = true;
                // The whole list is refreshed because two rows change: the old selection and the
                // new one.
                messageTitleAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void lazyInit(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Refreshes the notice page by calling its onResume directly. It does nothing before the views
     * have been set up.
     */
    public void initData() {
        if (noticeFragment!=null){
            noticeFragment.onResume();
        }

    }
}
