/*
 * Binds tag models to rows showing the tag name, a text color for the selected state, and an
 * indicator icon shown only for the selected tag.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.TagModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InterestTagsAdapter extends CommonQuickAdapter<TagModel> {

    public InterestTagsAdapter() {
        super(R.layout.item_interest_tags);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagModel item) {
        helper.setText(R.id.tv_tags, item.name).setTextColor(R.id.tv_tags, Color.parseColor(item.isSelect ? "#9FCC34" : "#101010"))
                .setGone(R.id.iv_index, !item.isSelect);
    }
}
