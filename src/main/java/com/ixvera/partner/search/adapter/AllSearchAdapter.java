/*
 * Binds integer items into the adapter_search_all row and shows exactly one of its activity, club
 * or user sections, picked from the item's value.
 */
package com.ixvera.partner.search.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.search.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AllSearchAdapter extends CommonQuickAdapter<Integer> {

    public AllSearchAdapter() {
        super(R.layout.adapter_search_all);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer integer) {
        // All three sections are hidden first, so a recycled row never keeps a section from its
        // previous item.
        holder.setGone(R.id.activity, true)
                .setGone(R.id.club, true)
                .setGone(R.id.user, true);
        // The even check runs first: 4 and 6 show activity, 9 shows club, and 7 shows user.
        if (integer % 2 == 0) {
            //活动
            holder.setGone(R.id.activity, false);
        } else if (integer % 3 == 0) {
            //俱乐部
            holder.setGone(R.id.club, false);
        } else {
            //用户
            holder.setGone(R.id.user, false);
        }
    }
}
