/*
 * Binds interest tag models to chips whose text color and background show whether each tag is
 * selected.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.InterestTagModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InterestDataAdapter extends CommonQuickAdapter<InterestTagModel> {

    public InterestDataAdapter() {
        super(R.layout.item_interest_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestTagModel item) {
        // Color and background are set in both cases, so a recycled chip never keeps another tag's
        // selection look.
        helper.setText(R.id.tv_content, item.name)
                .setTextColor(R.id.tv_content, Color.parseColor(item.isSelect ? "#9FCC34" : "#666666"))
                .setBackgroundResource(R.id.tv_content, item.isSelect ? R.drawable.shape_main_8adius_line : R.drawable.shape_f6f7f9_8radius);
    }
}
