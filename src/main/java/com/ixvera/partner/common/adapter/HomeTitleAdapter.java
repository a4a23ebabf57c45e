/*
 * Renders title tabs. The selected entry is drawn darker, bold and larger and shows an indicator
 * icon, while the others are plain and smaller.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.HomeTitleModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeTitleAdapter extends CommonQuickAdapter<HomeTitleModel> {

    public HomeTitleAdapter() {
        super(R.layout.item_home_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTitleModel item) {
        helper.setText(R.id.tv_name, item.name)
                .setTextColor(R.id.tv_name, Color.parseColor(item.isSelect ? "#101010" : "#999999"))
                .setGone(R.id.iv_index, !item.isSelect);;
        TextView tvName = helper.getView(R.id.tv_name);
        // Sizes are in scaled pixels: 18 when selected and 14 otherwise. Both branches run so that
        // recycled rows drop the old style.
        if (item.isSelect) {
            tvName.setTypeface(Typeface.DEFAULT_BOLD); //粗体
            tvName.setTextSize(18);
        } else {
            tvName.setTypeface(Typeface.DEFAULT); //默认字体
            tvName.setTextSize(14);
        }
    }
}
