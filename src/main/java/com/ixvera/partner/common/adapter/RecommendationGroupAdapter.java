/*
 * Binds each ClubListMode to an item_recommendation_group row. The name, profile, distance, member
 * count and owner nickname become text, and the cover and owner avatar load through Glide with the
 * logo as placeholder and error image. A join button takes its label and style from is_join.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ClubListMode;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecommendationGroupAdapter extends CommonQuickAdapter<ClubListMode> {

    public RecommendationGroupAdapter() {
        super(R.layout.item_recommendation_group);
        // Taps on the join button arrive as child clicks, so the host can handle joining apart
        // from opening the row.
        addChildClickViewIds(R.id.tv_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubListMode item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_address, item.profile)
                .setText(R.id.tv_distance, StringUtils.isEmpty(item.distance)?"":"距我"+item.distance)
                .setText(R.id.tv_member_count, "成员：" + item.member_count + "人")
                .setText(R.id.tv_user_name, item.user_nickname);
        RadiusImageView rivImg = helper.getView(R.id.riv_img);
        Glide.with(rivImg).load(item.images).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
        CircleImageView civUser = helper.getView(R.id.civ_user);
        Glide.with(civUser).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civUser);
        // Only is_join 0 shows the active white join button; any other value shows the grey joined
        // state.
        if (item.is_join == 0){
            helper.setText(R.id.tv_btn, "加入")
                    .setTextColor(R.id.tv_btn, Color.parseColor("#FFFFFF"))
                    .setBackgroundResource(R.id.tv_btn, R.drawable.shape_top12_bottom12);
        }else {
            helper.setText(R.id.tv_btn, "已加入")
                    .setTextColor(R.id.tv_btn, Color.parseColor("#C1C1C1"))
                    .setBackgroundResource(R.id.tv_btn, R.drawable.shape_top12_bottom12_f6f7f9);
        }
    }
}
