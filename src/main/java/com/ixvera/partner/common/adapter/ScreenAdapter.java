/*
 * Shows each DistanceModel as a pill-shaped item_screen option whose text colour and background
 * follow isSelect.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.DistanceModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ScreenAdapter extends CommonQuickAdapter<DistanceModel> {
    public ScreenAdapter() {
        super(R.layout.item_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistanceModel distanceModel) {
        // A selected option shows white text on the shape_main_22radius background; otherwise the
        // text is dark on the shape_f6f_22radius background.
        helper.setText(R.id.tv_content, distanceModel.title)
                .setTextColor(R.id.tv_content, Color.parseColor(distanceModel.isSelect?"#FFFFFF":"#101010"))
                .setBackgroundResource(R.id.tv_content, distanceModel.isSelect?R.drawable.shape_main_22radius:R.drawable.shape_f6f_22radius);
    }
}
