/*
 * Gives a ViewPager a FragmentPagerAdapter over a caller's fragment list and fills a horizontal
 * row with one equal-width TextView per title. A tab tap calls setCurrentItem on the pager. The
 * page change then comes back through onPageSelected to select(), which restyles every tab. The
 * constructor makes the tab container, and setViewPager then rebuilds its children and wires both
 * directions, so it must run before any tab appears.
 */
package com.ixvera.partner.base.tablayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A row of tab titles kept in step with a ViewPager of fragments.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to the scroll view's width, so the weight-1 tabs
        // share the whole width even when their titles are short.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows fragments in viewPager, one tab per title; a tab tap turns to its page.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, Activity activity, ArrayList<Fragment> fragments) {
        // The cast requires activity to be a FragmentActivity; any other Activity throws
        // ClassCastException here.
        viewPager.setAdapter(new FragmentPagerAdapter(((FragmentActivity) activity).getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from fragments, while titles are read with the same
                // position, so titles needs at least as many entries as fragments.
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Drops the tabs of an earlier call, so calling setViewPager again does not append a
        // second row of titles.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // A per-iteration copy of i, because the lambda can only capture an effectively final
            // variable.
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Zero width with weight 1 splits the row equally, for example three tabs on a 900 px
            // row get 300 px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Styles the page already showing, since onPageSelected is not fired for it.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The selected tab is dark and bold and every other tab is gray and plain; a position
            // with no matching tab leaves all of them gray.
            tab.setTextColor(Color.parseColor(i == position ? "#101010" : "#999999"));
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
