/*
 * Binds visibility options to list rows, showing each option's title and a selected or unselected
 * check icon. The row at position 2 is styled differently from the others.
 */
package com.ixvera.partner.release.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.release.R;
import com.ixvera.partner.release.model.WhoCanSeeModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WhoCanSeeAdapter extends CommonQuickAdapter<WhoCanSeeModel> {
    public WhoCanSeeAdapter() {
        super(R.layout.item_who_can_see);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WhoCanSeeModel item) {
        // Only position 2, the third row, shows the tips icon and gets the second title colour.
        // Every other row hides the icon and gets the dark colour. The test uses the index, so
        // reordering the list moves this styling to another item.
        helper.setText(R.id.tv_title,item.title)
                .setGone(R.id.iv_tips,getItemPosition(item) != 2)
                .setTextColor(R.id.tv_title,Color.parseColor(getItemPosition(item) == 2?"#9FCC34":"#ff101010"))
                .setImageResource(R.id.iv_select,item.isSelect? R.mipmap.ic_check_selected:R.mipmap.ic_check_unselect_gray);
    }
}
