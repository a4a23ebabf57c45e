/*
 * Binds rows of the user's published posts. An item with neither nickname nor post_id stands for a
 * draft reminder rather than a post. Each bind switches both ll_post and ll_data, because holders
 * move between the two kinds. Avatar and nickname are registered for child clicks.
 */
package com.ixvera.partner.mine.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.model.HomePostModel;
import com.ixvera.partner.mine.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 我发布的动态的Adapter
 */
public class MinePostDataAdapter extends CommonQuickAdapter<HomePostModel> {
    public MinePostDataAdapter() {
        super(R.layout.item_mine_post_data);
        addChildClickViewIds(R.id.civ_user,R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePostModel item) {
        if (StringUtils.isEmpty(item.user_nickname) && StringUtils.isEmpty(item.post_id)) {//无昵称和动态id时显示草稿提示项
            holder.setGone(R.id.ll_post, true)
                    .setGone(R.id.ll_data, false)
                    .setText(R.id.tv_tips, "有" + AccountManger.getInstance().getUserInfo().post_draft_num + "篇动态待发布");
        } else {
            holder.setGone(R.id.ll_post, false)
                    .setGone(R.id.ll_data, true);
            // The like state drives both the heart icon and the count colour: is_like 1 means
            // liked and any other value means unliked.
            holder.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_like, String.valueOf(item.like_num))
                    .setText(R.id.tv_name, item.user_nickname)
                    .setImageResource(R.id.iv_like, item.is_like == 1 ? R.mipmap.ic_home_like : R.mipmap.ic_home_unlike)
                    .setTextColor(R.id.tv_like, Color.parseColor(item.is_like == 1 ? "#ED6242" : "#808080"));

            CircleImageView civ = holder.getView(R.id.civ_user);
            Glide.with(civ).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ);
            RadiusImageView riv = holder.getView(R.id.riv_img);
            // Picks the thumbnail the way the draft list does: first image, else video, else the
            // image block is hidden. The block is reset to visible first for recycled holders.
            holder.setGone(R.id.rl_image, false);
            List<String> images = item.images;
            String video = item.video;

            if (images != null && !images.isEmpty()) {
                Glide.with(riv).load(images.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(riv);
            } else if (video != null && !video.isEmpty()) {
                Glide.with(riv).load(video).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(riv);
            } else {
                holder.setGone(R.id.rl_image, true);
            }
            holder.setGone(R.id.iv_video, StringUtils.isEmpty(video));
        }
    }
}
