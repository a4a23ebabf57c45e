/*
 * Binds a row of the user's own cards from CouponModel: the card synopsis and name, and the
 * surplus count with a prefix and unit, so 2 reads 剩余次数：2次.
 */
package com.ixvera.partner.mine.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.model.CouponModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我的卡券的Adapter
 */
public class MineCouponsAdapter extends CommonQuickAdapter<CouponModel> {
    public MineCouponsAdapter() {
        super(R.layout.item_mine_coupons);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponModel item) {
        holder.setText(R.id.tv_type, item.activitycard_synopsis)
                .setText(R.id.tv_name, item.activitycard_name)
                .setText(R.id.tv_num, "剩余次数：" + item.surplus_num + "次");
    }
}
