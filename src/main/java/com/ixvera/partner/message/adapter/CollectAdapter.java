package com.ixvera.partner.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.message.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Shows each item, of any type, in the like-item layout and registers the avatar view, so the host
 * list receives taps on it.
 */
public class CollectAdapter extends CommonQuickAdapter<Object> {
    public CollectAdapter() {
        super(R.layout.item_get_like);
        addChildClickViewIds(R.id.civ_user);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Object item) {

    }
}
