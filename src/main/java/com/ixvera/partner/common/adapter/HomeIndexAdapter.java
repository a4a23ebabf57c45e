/*
 * Binds index items to rows whose only bound state is one view's background, switched between two
 * rounded shapes by isSelect.
 */
package com.ixvera.partner.common.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.HomeindexModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 指数
 */
public class HomeIndexAdapter extends CommonQuickAdapter<HomeindexModel> {

    public HomeIndexAdapter() {
        super(R.layout.item_home_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeindexModel item) {
        // Both cases set a background, so a recycled row never keeps the previous look.
        helper.setBackgroundResource(R.id.view_index, item.isSelect ? R.drawable.shape_main_8radius : R.drawable.shape_index_8radius);
    }
}
