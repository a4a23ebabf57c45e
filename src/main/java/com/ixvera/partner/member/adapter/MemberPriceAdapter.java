/*
 * Fills each club-expenses row from a ClubExpensesModel, showing the name, the price run through
 * StringUtils.changTVsize with a 0.7 factor, and the cost after a "￥" sign with a strike-through
 * line. Each row is one third of the screen width less 52dp, and its background and struck-price
 * color follow item.isSelect.
 */
package com.ixvera.partner.member.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ClubExpensesModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MemberPriceAdapter extends CommonQuickAdapter<ClubExpensesModel> {
    public MemberPriceAdapter() {
        super(R.layout.item_club_expenses);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubExpensesModel item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price, StringUtils.changTVsize(item.price,0.7f))
                .setText(R.id.tv_mark_price, "￥" + item.cost);

        LinearLayout llRoot = helper.getView(R.id.ll_root);
        // The cast only holds while ll_root is laid out directly by a RecyclerView; under any
        // other parent it throws ClassCastException.
        RecyclerView.LayoutParams rLp = (RecyclerView.LayoutParams) llRoot.getLayoutParams();
        // Integer math drops the remainder: a 1080px screen at density 3 gives (1080 - 156) / 3 =
        // 308px per row.
        rLp.width = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(52)) / 3;
        llRoot.setLayoutParams(rLp);

        TextView tvMarkPrice = helper.getView(R.id.tv_mark_price);
        TextPaint txPaint = tvMarkPrice.getPaint();
        // setFlags replaces the whole flag set and so clears anti-aliasing, which is why it is
        // turned back on below.
        txPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线


        txPaint.setAntiAlias(true);
        // Both branches set background and color, so a recycled row never keeps the look of the
        // item it last showed.
        if (item.isSelect) {
            llRoot.setBackgroundResource(R.drawable.shape_club);
            tvMarkPrice.setTextColor(Color.parseColor("#101010"));

        } else {
            llRoot.setBackgroundResource(R.drawable.shape_f6f7f9_12radius);
            tvMarkPrice.setTextColor(Color.parseColor("#999999"));

        }
    }
}
