/*
 * Renders map title tabs from the same layout as the home titles. The selected tab gets bold,
 * larger text and an indicator icon, and the text color is left to the layout.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.HomeTitleModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MapTitleAdapter extends CommonQuickAdapter<HomeTitleModel> {

    public MapTitleAdapter() {
        super(R.layout.item_home_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTitleModel item) {
        helper.setText(R.id.tv_name, item.name).setGone(R.id.iv_index, !item.isSelect);

        TextView tvName = helper.getView(R.id.tv_name);
        // 18 and 14 are scaled-pixel sizes. Setting both cases resets recycled rows.
        if (item.isSelect) {
            tvName.setTypeface(Typeface.DEFAULT_BOLD); //粗体
            tvName.setTextSize(18);
        } else {
            tvName.setTypeface(Typeface.DEFAULT); //默认字体
            tvName.setTextSize(14);
        }
    }
}
