/*
 * Binds notice rows with a title, the content and a display time, plus a thumbnail that appears
 * only when the item has one.
 */
package com.ixvera.partner.message.adapter;

import android.view.View;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.NoticeModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class NoticeAdapter extends CommonQuickAdapter<NoticeModel> {
    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NoticeModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.create_time_text);
        RadiusImageView riv = helper.getView(R.id.riv);
        // The image view is set to GONE, so it takes no space and the text can use the full width.
        if (StringUtils.isEmpty(item.thumb)) {
            riv.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches because rows are recycled. A row hidden for one
            // item must be shown again for the next item that has a thumb.
            riv.setVisibility(View.VISIBLE);
            Glide.with(riv)
                    .load(item.thumb)
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(riv);

        }

    }
}
