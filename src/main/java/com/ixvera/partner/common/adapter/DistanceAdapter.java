/*
 * Binds DistanceModel options into a text-only list. The item's isSelect flag picks the text
 * color.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.DistanceModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DistanceAdapter extends CommonQuickAdapter<DistanceModel> {

    public DistanceAdapter() {
        super(R.layout.item_distance);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DistanceModel item) {

        // Only the color changes with selection: the highlight color when selected, the dark
        // default otherwise. No marker view is toggled.
        holder.setText(R.id.tv_content, item.title)
                .setTextColor(R.id.tv_content, Color.parseColor(item.isSelect ? "#9FCC34" : "#101010"));
    }
}
