/*
 * Binds a follow-list row: avatar, nickname and a follow button whose text and style come from the
 * relation and from the screen title given to the constructor. The button is registered for child
 * clicks and is hidden on the user's own entry, where is_self is 1.
 */
package com.ixvera.partner.mine.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.model.UserModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FollowAdapter extends CommonQuickAdapter<UserModel> {
    /**
     * convert compares this against the fans-list title, so it must not be null.
     */
    private final String title;

    public FollowAdapter(String title) {
        super(R.layout.item_follow);
        addChildClickViewIds(R.id.tv_follow);
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserModel item) {
        holder.setGone(R.id.tv_follow, item.is_self == 1)
                .setText(R.id.tv_name, item.nickname);
        RadiusImageView riv = holder.getView(R.id.riv_user);
        Glide.with(riv).load(item.avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(riv);

        // A mutual follow (is_follow 2) takes precedence over the title. Otherwise the fans list
        // offers a follow-back button and every other title shows the followed state, so is_follow
        // 1 under 我的粉丝 shows 回关.
        if (item.is_follow == 2) {
            holder.setText(R.id.tv_follow, "互相关注")
                    .setTextColor(R.id.tv_follow, Color.parseColor("#9FCC34"))
                    .setBackgroundResource(R.id.tv_follow, R.drawable.shape_main_22_main_stroke);
        } else {
            if (title.equals("我的粉丝")) {
                holder.setText(R.id.tv_follow, "回关")
                        .setTextColor(R.id.tv_follow, Color.parseColor("#FFFFFF"))
                        .setBackgroundResource(R.id.tv_follow, R.drawable.shape_main_22radius);
            }else {
                holder.setText(R.id.tv_follow, "已关注")
                        .setTextColor(R.id.tv_follow, Color.parseColor("#C1C1C1"))
                        .setBackgroundResource(R.id.tv_follow, R.drawable.shape_f0f0f0_22radius);
            }
        }
    }
}
