/*
 * Binds rows for people who followed the user: the follower's name, the time, and a button whose
 * label and style depend on whether the follow is mutual. The button is registered as a child
 * click view so that the host list gets taps on it.
 */
package com.ixvera.partner.message.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.UserModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class AddFollowAdapter extends CommonQuickAdapter<UserModel> {
    public AddFollowAdapter() {
        super(R.layout.item_add_follow);
        addChildClickViewIds(R.id.tv_follow);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, UserModel item) {
        // The button is hidden when is_self equals 1 and shown for any other value.
        helper.setGone(R.id.tv_follow, item.is_self == 1)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_name, item.nickname + " 关注了你");
        RadiusImageView riv = helper.getView(R.id.riv_user);
        Glide.with(riv).load(item.avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(riv);
        // An is_follow value of 2 shows the mutual-follow label in green on an outlined
        // background. Any other value shows the follow-back label in white on a filled background.
        if (item.is_follow == 2) {
            helper.setText(R.id.tv_follow, "互相关注")
                    .setTextColor(R.id.tv_follow, Color.parseColor("#9FCC34"))
                    .setBackgroundResource(R.id.tv_follow, R.drawable.shape_main_22_main_stroke);
        } else {
            helper.setText(R.id.tv_follow, "回关").setTextColor(R.id.tv_follow, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.tv_follow, R.drawable.shape_main_22radius);
        }
    }
}
