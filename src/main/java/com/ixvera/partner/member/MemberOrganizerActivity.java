/*
 * Hosts the member and organizer tabs in a pager; titles and fragments are paired by position, so
 * index 0 is MemberFragment and 1 is OrganizerFragment.
 */
package com.ixvera.partner.member;

import androidx.fragment.app.Fragment;

import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.member.databinding.ActivityMemberOrganizerBinding;

import java.util.ArrayList;

public class MemberOrganizerActivity extends BaseStateActivity<ActivityMemberOrganizerBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle("会员/组织者", Title.BLACK_TITLE);
        String[] mTitles = {"会员", "组织者"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MemberFragment());
        fragments.add(new OrganizerFragment());
        binding.SlidingTabLayout.setViewPager(binding.viewpage, mTitles, mActivity, fragments);

        // The optional index extra picks the opening tab and defaults to 0, the member tab.
        int index = getIntent().getIntExtra("index", 0);
        binding.viewpage.setCurrentItem(index);
    }
}
