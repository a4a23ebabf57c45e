/*
 * Binds group members into a list that shows only each member's avatar.
 */
package com.ixvera.partner.common.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.base.bean.GroupMemberModel;
import com.ixvera.partner.common.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GroupInfoAdapter extends CommonQuickAdapter<GroupMemberModel> {

    public GroupInfoAdapter() {
        super(R.layout.item_group_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMemberModel item) {

        RadiusImageView rivUser = holder.getView(R.id.riv_user);


        // The avatar URL is loaded with Glide, with the logo shown while loading and if the load
        // fails.
        Glide.with(rivUser)
                .load(item.avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(rivUser);
    }
}
