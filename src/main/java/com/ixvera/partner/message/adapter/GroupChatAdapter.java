/*
 * Binds each group row to its name and its image.
 */
package com.ixvera.partner.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.ArchiveModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class GroupChatAdapter extends CommonQuickAdapter<ArchiveModel> {
    public GroupChatAdapter() {
        super(R.layout.item_group_chat);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ArchiveModel item) {
        helper.setText(R.id.tv_name, item.name);
        RadiusImageView riv = helper.getView(R.id.riv_img);
        // The app logo is shown while the image loads and again if loading fails.
        Glide.with(riv).load(item.img).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(riv);

    }
}
