/*
 * Binds each comment row. It shows the nickname, a time and the text, loads the avatar with Glide,
 * sets a star rating and fills a nine-grid of images. Tapping an image turns the row's URL list
 * into `ImageInfo` objects and opens `ImagePreviewActivity` at the tapped position. Taps on the
 * user area are registered as child clicks, so the host's listener handles them.
 */
package com.ixvera.partner.activity.adapter;

import android.content.Intent;
import android.os.Bundle;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.partner.activity.R;
import com.ixvera.partner.common.model.EventCommentModel;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大型赛事----评论列表
 */
public class EventCommentAdapter extends CommonQuickAdapter<EventCommentModel> {

    public EventCommentAdapter() {
        super(R.layout.item_event_comment);
        addChildClickViewIds(R.id.ll_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventCommentModel item) {
        // Shows `time_ymd` when present and falls back to `create_time` when it is empty.
        helper.setText(R.id.tv_nick, item.user_nickname)
                .setText(R.id.tv_time, StringUtils.isEmpty(item.time_ymd) ? item.create_time : item.time_ymd)
                .setText(R.id.tv_content, item.content);
        // 用户头像
        CircleImageView civ = helper.getView(R.id.civ);
        Glide.with(civ).load(item.user_avatar).placeholder(R.mipmap.ic_logo).
                error(R.mipmap.ic_logo)
                .into(civ);
        //评分
        RatingBar ratingBar = helper.getView(R.id.rb_comment_star);
        // An empty value shows one star; otherwise the string is parsed, and `parseInt` throws on
        // non-numeric text.
        if (StringUtils.isEmpty(item.start)) {
            ratingBar.setSelectedNumber(1);
        } else {
            ratingBar.setSelectedNumber(Integer.parseInt(item.start));
        }
        // 图片
        NineGridTestLayout mNglImages = helper.getView(R.id.ngv_view);
        setNineGridImages(item, mNglImages);
    }

    //九宫格图片填充
    private void setNineGridImages(EventCommentModel item, NineGridTestLayout mNglImages) {
        mNglImages.setUrlList(item.images);
        // The listener is replaced on every bind, so a recycled grid always previews the current
        // item's images.
        mNglImages.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int currentItem, List<String> images) {
                List<ImageInfo> infolist = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    ImageInfo info = new ImageInfo();
                    // Each URL becomes a large-image entry; the list order matches the grid, so
                    // `currentItem` indexes into it.
                    info.setBigImageUrl(images.get(i));
                    infolist.add(info);
                }
                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The `ArrayList` is `Serializable`, and the preview reads it under the keys
                // IMAGE_INFO and CURRENT_ITEM.
                bundle.putSerializable("IMAGE_INFO", (Serializable) infolist);
                bundle.putInt("CURRENT_ITEM", currentItem);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }

}
