/*
 * Binds each activity record into a list row. convert fills the text fields from the model, then
 * uses Glide to load the first listed image and the user's avatar, falling back to a logo
 * resource.
 */
package com.ixvera.partner.club.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.club.R;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClubActivitesAdapter extends CommonQuickAdapter<ActivitiesModel> {
    public ClubActivitesAdapter() {
        super(R.layout.item_club_activites);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesModel item) {
        // A begin_day of 3 shows "3" followed by the suffix, while zero or a negative value clears
        // the text so a recycled row keeps no stale value. A join_num of 5 with a can_join_num of
        // 10 shows "5" and "/10" with its suffix.
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_distance, "距我" + item.distance)
                .setText(R.id.tv_time, item.begin_day > 0 ? item.begin_day + "天后开始" : "")
                .setText(R.id.tv_join, item.join_num + "")
                .setText(R.id.tv_can_join, "/" + item.can_join_num + "人")
                .setText(R.id.tv_name, item.user_nickname);
        RadiusImageView ivImage = helper.getView(R.id.riv_user);
        // Both branches load into the view, so a recycled row shows this item's picture and not
        // the previous one's.
        if(null != item.images && !item.images.isEmpty()){
            Glide.with(ivImage)
                    .load(item.images.get(0))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(ivImage);
        }else {
            Glide.with(ivImage)
                    .load(R.mipmap.ic_logo)
                    .into(ivImage);
        }

        CircleImageView ivAvatar = helper.getView(R.id.civ_user);
        Glide.with(ivAvatar)
                .load(item.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(ivAvatar);
    }
}
