/*
 * Fills a member row with the nickname and the avatar, which Glide loads with a logo as fallback,
 * and shows the creator label only on the first row.
 */
package com.ixvera.partner.club.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.club.R;
import com.ixvera.partner.club.model.ClubUserModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClubMembersAdapter extends CommonQuickAdapter<ClubUserModel> {
    public ClubMembersAdapter() {
        super(R.layout.item_club_members);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubUserModel item) {
        // setGone hides the view when its flag is true, so tv_creator is hidden on each row whose
        // position in the data is not 0.
        helper.setGone(R.id.tv_creator, getItemPosition(item) != 0)
                .setText(R.id.tv_name, item.user_nickname);
        RadiusImageView ivUser = helper.getView(R.id.riv_user);
        Glide.with(ivUser)
                .load(item.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(ivUser);
    }
}
