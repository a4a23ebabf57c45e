/*
 * Binds "liked your ..." rows: who liked, when, and what kind of thing was liked. A preview is
 * chosen from the item's type string. Liked posts and activities show the first of their images as
 * a thumbnail, and liked comments show the comment text instead. The avatar is registered for
 * child clicks.
 */
package com.ixvera.partner.message.adapter;

import android.view.View;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.LikeModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GetLikeAdapter extends CommonQuickAdapter<LikeModel> {
    public GetLikeAdapter() {
        super(R.layout.item_get_like);
        addChildClickViewIds(R.id.civ_user);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LikeModel item) {
        // type_name is appended after the fixed "liked your" prefix.
        helper.setText(R.id.tv_nick_name, item.user_nickname)
                .setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_type, "赞了你的" + item.type_name);
        CircleImageView civ = helper.getView(R.id.civ_user);
        Glide.with(civ).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ);
        RadiusImageView iv = helper.getView(R.id.iv_image);
        //类型1动态 2活动 3评论
        switch (item.type) {
            case "1":
                // A post like hides the text and shows the first post image, or hides the
                // thumbnail when the list is null or empty.
                helper.setGone(R.id.tv_content, true);
                List<String> list1 = item.post_images;
                if (list1 == null || list1.isEmpty()) {
                    iv.setVisibility(View.GONE);
                    // This break leaves the whole switch, so no image load is started for an empty
                    // list.
                    break;
                }
                iv.setVisibility(View.VISIBLE);
                Glide.with(iv).load(list1.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(iv);
                break;
            case "2":
                // An activity like follows the same steps as a post like, but reads active_images.
                helper.setGone(R.id.tv_content, true);
                List<String> list2 = item.active_images;
                if (list2 == null || list2.isEmpty()) {
                    iv.setVisibility(View.GONE);
                    break;
                }
                iv.setVisibility(View.VISIBLE);
                Glide.with(iv).load(list2.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(iv);
                break;
            case "3":
                // A comment like shows the comment text and never a thumbnail.
                helper.setGone(R.id.tv_content, false)
                        .setText(R.id.tv_content, item.comment_content);
                iv.setVisibility(View.GONE);
                break;
        }
    }
}
