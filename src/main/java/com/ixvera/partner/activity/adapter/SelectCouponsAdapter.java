/*
 * Binds coupon rows with the synopsis, the name, a remaining-uses label and a check icon drawn
 * from `isSelect`. The selection itself is changed by `SelectCouponsActivity`'s click handler,
 * which then redraws the list.
 */
package com.ixvera.partner.activity.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.activity.R;
import com.ixvera.partner.activity.model.SelectCouponModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 卡券适配器
 */
public class SelectCouponsAdapter extends CommonQuickAdapter<SelectCouponModel> {
    public SelectCouponsAdapter() {
        super(R.layout.item_select_coupons);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCouponModel item) {
        // For example, `surplus_num` 3 renders as "剩余次数：3次".
        helper.setText(R.id.tv_name, item.activitycard_synopsis)
                .setText(R.id.tv_title, item.activitycard_name)
                .setText(R.id.tv_num, "剩余次数：" + item.surplus_num + "次")
                .setImageResource(R.id.iv_check, item.isSelect ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselect_gray);
    }
}
