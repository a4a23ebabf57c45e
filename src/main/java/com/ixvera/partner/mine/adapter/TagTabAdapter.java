/*
 * Shows each string in the adapter's data as the tv_title text of one item_mine_tab_tag row,
 * through the quick-adapter convert callback.
 */
package com.ixvera.partner.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.mine.R;

/**
 * The user's interest tags on the Mine tab.
 */
public class TagTabAdapter extends CommonQuickAdapter<String> {

    public TagTabAdapter() {
        super(R.layout.item_mine_tab_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
