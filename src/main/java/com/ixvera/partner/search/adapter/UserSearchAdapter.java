/*
 * Binds user search results into the shared adapter_search_all row with only its user section
 * shown. It fills in the avatar, name, UID, activity and fan counts, and a follow button styled by
 * is_fans.
 */
package com.ixvera.partner.search.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.search.R;
import com.ixvera.partner.search.model.UserSearchModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserSearchAdapter extends CommonQuickAdapter<UserSearchModel> {
    public UserSearchAdapter() {
        super(R.layout.adapter_search_all);
        // Taps on tv_state go to the adapter's child-click listener instead of the row click.
        addChildClickViewIds(R.id.tv_state);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSearchModel model) {
        holder.setGone(R.id.activity, true)
                .setGone(R.id.club, true)
                .setGone(R.id.user, false);
        // An is_fans of 0 gives the first text in white on the main background; any other value
        // gives the second text in dark on a white background.
        holder.setText(R.id.tv_state, model.is_fans == 0 ? "关注" : "已关注")
                .setTextColor(R.id.tv_state, model.is_fans == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#101010"))
                .setBackgroundResource(R.id.tv_state, model.is_fans == 0 ? R.drawable.shape_main_22radius : R.drawable.shape_white_22radius);
        CircleImageView civUser = holder.getView(R.id.civ_user);
        // The logo is shown while the avatar loads and also when the load fails.
        Glide.with(civUser).load(model.avatar)
                .placeholder(com.ixvera.partner.common.R.mipmap.ic_logo)
                .error(com.ixvera.partner.common.R.mipmap.ic_logo)
                .into(civUser);
        // For example, active_num 3 and fans_num 12 render as "活动 3  |  粉丝 12".
        holder.setText(R.id.tv_name, model.nickname)
                .setText(R.id.tv_id, "UID：" + model.invite_code)
                .setText(R.id.tv_num, "活动 " + model.active_num + "  |  粉丝 " + model.fans_num);
    }
}
