/*
 * Binds activity review notifications with a title, a line that joins time and activity, and a
 * creation time.
 */
package com.ixvera.partner.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.ActivityReviewModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SystemNotificationsAdapter extends CommonQuickAdapter<ActivityReviewModel> {
    public SystemNotificationsAdapter() {
        super(R.layout.item_system_notifications);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ActivityReviewModel item) {
        helper.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_activity_time,item.begin_time_name+"｜"+item.active_name)
                .setText(R.id.tv_time,item.create_time);
    }
}
