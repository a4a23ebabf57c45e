/*
 * Binds one row of the user's joined activities: text fields, the activity and organiser images,
 * and one action button. The button's label, colour, background and visibility depend on
 * active_status. Every status branch sets the visibility of both the button and the day label,
 * because row holders are recycled between items.
 */
package com.ixvera.partner.mine.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.model.MineActivityModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我参与的活动Adapter
 */
public class ActivityMineAdapter extends CommonQuickAdapter<MineActivityModel> {
    public ActivityMineAdapter() {
        super(R.layout.item_mine_activity);
        // Registering tv_btn for child clicks lets the host react to the action button through the
        // adapter's child click listener rather than the row click.
        addChildClickViewIds(R.id.tv_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineActivityModel item) {
        // The day label shows the count with a start suffix only when begin_day is positive, so 3
        // gives 3天后开始, while zero or less leaves the label empty.
        holder.setText(R.id.tv_name, item.active_name)
                .setText(R.id.tv_distance, "距我" + item.distance)
                .setText(R.id.tv_day, item.begin_day > 0 ? (item.begin_day + "天后开始") : "")
                .setText(R.id.tv_join, item.join_num)
                .setText(R.id.tv_pay, item.active_status_name)
                .setText(R.id.tv_can_join, "/" + item.can_join_num + "人")
                .setText(R.id.tv_nick, item.user_nickname);
        RadiusImageView riv = holder.getView(R.id.riv);
        // Both images show the app logo while loading and after a failed load.
        Glide.with(riv).load(item.active_images).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(riv);
        CircleImageView civ = holder.getView(R.id.civ_user);
        Glide.with(civ).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ);

        // Status 0 shows the pay action but hides it when can_pay is 0. Status 1 always shows
        // check-in. Status 2 hides the day label and shows the review action until is_comment is
        // 1. Statuses 3 and 4 hide the button.
        if (item.active_status == 0) {
            holder.setText(R.id.tv_btn, "立即支付")
                    .setGone(R.id.tv_day, false)
                    .setGone(R.id.tv_btn, item.can_pay == 0)
                    .setTextColor(R.id.tv_btn, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.tv_btn, R.drawable.shape_top12_bottom12);
        } else if (item.active_status == 1) {
            holder.setText(R.id.tv_btn, "打卡签到")
                    .setGone(R.id.tv_day, false)
                    .setGone(R.id.tv_btn, false)
                    .setTextColor(R.id.tv_btn, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.tv_btn, R.drawable.shape_top12_bottom12_5adde2);
        } else if (item.active_status == 2) {
            holder.setText(R.id.tv_btn, "立即评价")
                    .setGone(R.id.tv_day, true)
                    .setGone(R.id.tv_btn, item.is_comment == 1)
                    .setTextColor(R.id.tv_btn, Color.parseColor("#ABD842"))
                    .setBackgroundResource(R.id.tv_btn, R.drawable.shape_top12_bottom12_9fcc34);
        } else if (item.active_status == 3) {
            holder.setGone(R.id.tv_btn, true)
                    .setGone(R.id.tv_day, false)
                    .setTextColor(R.id.tv_btn, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.tv_btn, R.drawable.shape_top12_bottom12_5adde2);
        } else if (item.active_status == 4) {
            holder.setGone(R.id.tv_btn, true)
                    .setGone(R.id.tv_day, false)
                    .setTextColor(R.id.tv_btn, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.tv_btn, R.drawable.shape_top12_bottom12_5adde2);
        }
    }
}
