/*
 * Fills one coupon-center row from CouponCenterModel: the synopsis as type line, the name and the
 * price, plus the remaining count wrapped in a prefix and unit, so num 5 shows 剩余次数：5次.
 */
package com.ixvera.partner.mine.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.model.CouponCenterModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 卡券中心Adapter
 */
public class CouponsCenterAdapter extends CommonQuickAdapter<CouponCenterModel> {
    public CouponsCenterAdapter() {
        super(R.layout.item_coupons_cotent);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponCenterModel item) {
        holder.setText(R.id.tv_type, item.synopsis)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_num, "剩余次数：" + item.num + "次")
                .setText(R.id.tv_price, item.price);
    }
}
