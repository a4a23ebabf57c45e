/*
 * Binds post models to feed rows: title, like count and state, author nickname and avatar, a cover
 * picture and a video marker. The avatar and nickname are registered as child clicks, and the
 * avatar also navigates to the author's home page on its own. The cover is chosen in order: first
 * image, then video address, then nothing.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.HomePostModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomePostAdapter extends CommonQuickAdapter<HomePostModel> {

    public HomePostAdapter() {
        super(R.layout.item_home_post);
        addChildClickViewIds(R.id.civ_user, R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePostModel item) {
        // Only is_like == 1 gets the liked icon and the highlight color, and the count is drawn in
        // the matching color.
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_like, String.valueOf(item.like_num))
                .setText(R.id.tv_name, item.nickname)
                .setImageResource(R.id.iv_like, item.is_like == 1 ? R.mipmap.ic_home_like : R.mipmap.ic_home_unlike)
                .setTextColor(R.id.tv_like, Color.parseColor(item.is_like == 1 ? "#ED6242" : "#808080"));
        CircleImageView view = helper.getView(R.id.civ_user);
        Glide.with(view).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(view);

        // This listener replaces any the avatar already had. It is rebuilt on each bind so it
        // carries this row's user_id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", item.user_id);
                ARouter.getInstance().build("/homepage/home_page").with(bundle).navigation();
            }
        });

        RadiusImageView rivImg = helper.getView(R.id.riv_img);
        List<String> images = item.images;
        String video = item.video;

        // The cover prefers the first image, then the video address. With neither, the cover is
        // cleared.
        if (images == null || images.isEmpty()) {
            if (video != null && !video.isEmpty()) {
                Glide.with(rivImg).load(video).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
            } else {
                // Clearing also cancels any load still pending for a previous item, so a recycled
                // row cannot show another post's cover.
                Glide.with(rivImg).clear(rivImg);
            }
        } else {
            Glide.with(rivImg).load(images.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
        }
        // The marker depends only on the video field, so a post with both images and a video shows
        // the image cover with the marker.
        helper.setGone(R.id.iv_video, video == null || video.isEmpty());
    }
}
