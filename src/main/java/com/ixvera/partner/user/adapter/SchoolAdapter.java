/*
 * Renders SchoolModel.ListModel entries as item_school rows showing each name; SchoolIndexAdapter
 * nests one of these inside every letter group.
 */
package com.ixvera.partner.user.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.user.R;
import com.ixvera.partner.user.model.SchoolModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SchoolAdapter extends CommonQuickAdapter<SchoolModel.ListModel> {
    public SchoolAdapter() {
        super(R.layout.item_school);
    }

    @Override
    protected void convert(BaseViewHolder holder,SchoolModel.ListModel item) {
        // tv_name takes one colour when isSelect is true and another otherwise, and the colour is
        // only reapplied when the row is rebound.
        holder.setText(R.id.tv_name, item.name)
                .setTextColor(R.id.tv_name,item.isSelect?Color.parseColor("#9FCC34"):Color.parseColor("#ff101010"));
    }
}
