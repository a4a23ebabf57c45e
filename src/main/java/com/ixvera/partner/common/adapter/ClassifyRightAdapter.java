/*
 * Binds InterestTagModel items into rows of the right classify list, with the same selected and
 * unselected styling as the left list.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.InterestTagModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClassifyRightAdapter extends CommonQuickAdapter<InterestTagModel> {

    public ClassifyRightAdapter() {
        super(R.layout.item_classify_right);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InterestTagModel item) {

        // When isSelect is true, the text is highlighted and the marker view is visible. Otherwise
        // the text is dark and the marker is gone.
        holder .setText(R.id.tv_content, item.name)
                .setTextColor(R.id.tv_content, Color.parseColor(item.isSelect ? "#9FCC34" : "#101010"))
                .setGone(R.id.view, !item.isSelect);
    }
}
