/*
 * Binds system message rows with a title, a time, and content that is rendered as HTML.
 */
package com.ixvera.partner.message.adapter;

import android.text.Html;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.SystemDataModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SystemAdapter extends CommonQuickAdapter<SystemDataModel> {
    public SystemAdapter() {
        super(R.layout.item_system);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SystemDataModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, StringUtils.isEmpty(item.content) ? "" : Html.fromHtml(item.content))
                .setGone(R.id.tv_content, StringUtils.isEmpty(item.content))
                .setText(R.id.tv_time, item.create_time_text);
    }
}
