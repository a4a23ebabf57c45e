/*
 * Binds home-feed activity models to list rows: title, like count and state, organiser nickname
 * and avatar, joined and joinable counts, distance and a cover image. The avatar and nickname are
 * registered as child click views. The avatar also gets its own listener in convert, which routes
 * to the user's home page with the user id.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.HomeDataModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 首页
 */
public class HomeDataAdapter extends CommonQuickAdapter<HomeDataModel> {

    public HomeDataAdapter() {
        super(R.layout.item_home_data);

        addChildClickViewIds(R.id.civ_user, R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel item) {
        // The title falls back to active_name when name is empty. Only is_like == 1 shows the
        // liked icon and color. Joined and joinable counts render as, for example, '3' and '/10'.
        helper.setText(R.id.tv_title, StringUtils.isEmpty(item.name) ? item.active_name : item.name)
                .setText(R.id.tv_like, String.valueOf(item.like_num))
                .setText(R.id.tv_name, item.user_nickname)
                .setText(R.id.tv_join, String.valueOf(item.join_num))
                .setText(R.id.tv_distance, "距我" + item.distance)
                .setText(R.id.tv_can_join, "/" + item.can_join_num)
                .setImageResource(R.id.iv_like, item.is_like == 1 ? R.mipmap.ic_home_like : R.mipmap.ic_home_unlike)
                .setTextColor(R.id.tv_like, Color.parseColor(item.is_like == 1 ? "#ED6242" : "#808080"));
        CircleImageView view = helper.getView(R.id.civ_user);
        Glide.with(view).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(view);

        // A view holds one click listener, so this replaces any listener the avatar had and sends
        // the tap straight to the route. It is reattached on every bind so that the captured item
        // matches the row.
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

        // The first entry of images is the cover; a null or empty list falls back to
        // active_images.
        if (images == null || images.isEmpty()) {
            Glide.with(rivImg).load(item.active_images).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
        } else {
            Glide.with(rivImg).load(images.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
        }
    }
}
