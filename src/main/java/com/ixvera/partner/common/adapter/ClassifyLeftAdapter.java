/*
 * Binds TagModel items into rows of the left classify list, and styles each row from the item's
 * isSelect flag.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.TagModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassifyLeftAdapter extends CommonQuickAdapter<TagModel> {

    public ClassifyLeftAdapter() {
        super(R.layout.item_classify_left);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TagModel item) {

        // A selected item gets the highlight color and shows the marker view. An unselected item
        // gets the dark default color, and its marker is set gone.
        holder.setText(R.id.tv_content, item.name)
                .setTextColor(R.id.tv_content, Color.parseColor(item.isSelect ? "#9FCC34" : "#101010"))
                .setGone(R.id.view, !item.isSelect);
    }
}
