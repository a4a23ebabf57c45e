/*
 * Renders notification settings: the title, a description built from it, and a switch icon that
 * reads as open only when value is 1.
 */
package com.ixvera.partner.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.NoticeModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NoticeAdapter extends CommonQuickAdapter<NoticeModel> {

    public NoticeAdapter() {
        super(R.layout.list_item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeModel item) {
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_description, "开启后，可收到" + item.title + "通知")
                .setImageResource(R.id.iv_switch, item.value == 1 ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close);
    }
}
