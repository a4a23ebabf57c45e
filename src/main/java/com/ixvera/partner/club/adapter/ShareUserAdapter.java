/*
 * Reuses the club member row layout to show a user's nickname and avatar, which Glide loads with a
 * logo as fallback, with the creator label always hidden.
 */
package com.ixvera.partner.club.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.club.R;
import com.ixvera.partner.club.model.ClubUserModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShareUserAdapter extends CommonQuickAdapter<ClubUserModel> {
    public ShareUserAdapter() {
        super(R.layout.item_club_members);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubUserModel item) {
        // Passing true to setGone hides the label on every row, whatever its position.
        helper.setGone(R.id.tv_creator, true)
                .setText(R.id.tv_name, item.user_nickname);
        RadiusImageView ivUser = helper.getView(R.id.riv_user);
        Glide.with(ivUser)
                .load(item.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(ivUser);
    }
}
