/*
 * Binds notice category rows, each with a local icon, a title and the latest message.
 */
package com.ixvera.partner.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.NoticeListModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class NoticeListAdapter extends CommonQuickAdapter<NoticeListModel> {
    public NoticeListAdapter() {
        super(R.layout.item_notice_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NoticeListModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.time)
                .setGone(R.id.view_red, item.num == 0)
                .setGone(R.id.tv_content, item.num == 0)
                .setGone(R.id.tv_time, item.num == 0)
                .setImageResource(R.id.iv_image, item.img);
    }
}
