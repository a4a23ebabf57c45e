/*
 * Binds member rows with a nickname, a "UID"-prefixed id and an avatar. It registers tv_morv for
 * child clicks and turns off the swipe menu on the first row only.
 */
package com.ixvera.partner.club.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.club.R;
import com.ixvera.partner.club.model.ClubUserModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MembersAdapter extends CommonQuickAdapter<ClubUserModel> {
    public MembersAdapter() {
        super(R.layout.item_members);
        // Without this registration, taps on tv_morv would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_morv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubUserModel item) {
        helper.setText(R.id.tv_name, item.user_nickname)
                .setText(R.id.tv_id, "UID"+item.user_id);
        RadiusImageView radiusImageView = helper.getView(R.id.civ_user);
        Glide.with(radiusImageView)
                .load(item.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(radiusImageView);

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.SwipeMenuLayout);
        // Both branches set the flag because rows are recycled: a view that last showed position 0
        // must get swiping back when it is reused for another position.
        if (getItemPosition(item) == 0) {
            swipeMenuLayout.setSwipeEnable(false);// 关闭了当前item的滑动菜单
        } else {
            swipeMenuLayout.setSwipeEnable(true);// 开启了当前item的滑动菜单
        }
    }
}
