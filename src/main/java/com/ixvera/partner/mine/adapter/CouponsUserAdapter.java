/*
 * Binds one usage-record row with the activity name and pay time of a CouponsUserModel. No child
 * views are registered, so only whole-row clicks reach the host.
 */
package com.ixvera.partner.mine.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.model.CouponsUserModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 使用记录Adapter
 */
public class CouponsUserAdapter extends CommonQuickAdapter<CouponsUserModel> {
    public CouponsUserAdapter() {
        super(R.layout.item_coupons_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponsUserModel item) {
        holder.setText(R.id.tv_title, item.active_name)
                .setText(R.id.tv_time, item.pay_time);
    }
}
