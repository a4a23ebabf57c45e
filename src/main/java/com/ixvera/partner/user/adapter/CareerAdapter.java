/*
 * Renders a list of CareerModel entries as item_career rows, each showing the entry's name in
 * tv_title.
 */
package com.ixvera.partner.user.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.user.R;
import com.ixvera.partner.user.model.CareerModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CareerAdapter extends CommonQuickAdapter<CareerModel> {
    public CareerAdapter() {
        super(R.layout.item_career);
    }

    @Override
    protected void convert(BaseViewHolder holder, CareerModel item) {
        // The title colour follows isSelect, so a change to the selection shows only after the row
        // is bound again.
        holder.setText(R.id.tv_title, item.name)
                .setTextColor(R.id.tv_title,item.isSelect?Color.parseColor("#9FCC34"):Color.parseColor("#ff101010"));
    }
}
