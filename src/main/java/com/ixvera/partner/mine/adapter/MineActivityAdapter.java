/*
 * Renders selectable tabs. A label gets its count in parentheses when num is positive, so tab A
 * with num 4 reads A(4). Selection switches the colour, the background and a bold typeface.
 */
package com.ixvera.partner.mine.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.model.MineTabModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我的页面活动的Adapter
 */
public class MineActivityAdapter extends CommonQuickAdapter<MineTabModel> {
    public MineActivityAdapter() {
        super(R.layout.item_mine_activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineTabModel item) {
        holder.setText(R.id.tv_tab,item.num > 0 ? (item.tab + "(" + item.num + ")") : item.tab)
                .setTextColor(R.id.tv_tab, Color.parseColor(item.isSelect ? "#9FCC34" : "#C1C1C1"));
        TextView tv_tab = holder.getView(R.id.tv_tab);
        if (item.isSelect) {
            tv_tab.setBackgroundResource(R.drawable.shape_f4ffd9_4radius);
            tv_tab.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // Clears the background and resets the typeface, because a recycled view may still
            // carry the selected style.
            tv_tab.setBackground(null);
            tv_tab.setTypeface(Typeface.DEFAULT);
        }
    }
}
