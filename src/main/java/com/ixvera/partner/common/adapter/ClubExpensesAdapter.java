/*
 * Renders club expense options as selectable cards. Each card shows a name, a price, and a
 * struck-through marked price taken from the cost field.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ClubExpensesModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClubExpensesAdapter extends CommonQuickAdapter<ClubExpensesModel> {

    public ClubExpensesAdapter() {
        super(R.layout.item_club_expenses);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClubExpensesModel item) {

        // The price text is built by StringUtils.changTVsize with a 0.7f factor. The marked price
        // is the cost prefixed with the yen sign.
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price, StringUtils.changTVsize(item.price, 0.7f))
                .setText(R.id.tv_mark_price, "￥" + item.cost);

        LinearLayout llRoot = holder.getView(R.id.ll_root);
        TextView tvMarkPrice = holder.getView(R.id.tv_mark_price);

        TextPaint paint = tvMarkPrice.getPaint();
        // Paint.setFlags replaces every existing flag with strike-through alone, which also clears
        // anti-aliasing. That is why anti-aliasing is switched back on right after.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);

        // Both branches set the background and the text color, so a recycled card never keeps the
        // look of the item it showed before.
        if (item.isSelect) {
            llRoot.setBackgroundResource(R.drawable.shape_club);
            tvMarkPrice.setTextColor(Color.parseColor("#101010"));
        } else {
            llRoot.setBackgroundResource(R.drawable.shape_club_deft);
            tvMarkPrice.setTextColor(Color.parseColor("#999999"));
        }
    }
}
