/*
 * Binds a saved local draft with its title, creation time and one thumbnail. The delete icon is
 * registered for child clicks so the host can remove the draft.
 */
package com.ixvera.partner.mine.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.model.HomePostModel;
import com.ixvera.partner.mine.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 本地草稿箱的Adapter
 */
public class LocalDraftAdapter extends CommonQuickAdapter<HomePostModel> {
    public LocalDraftAdapter() {
        super(R.layout.item_local_draft);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePostModel item) {
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_time, item.create_time + "");
        RadiusImageView riv = holder.getView(R.id.riv_img);
        // Makes the image block visible first because a recycled holder may have it hidden, and
        // hides it again only when the draft has neither images nor video.
        holder.setGone(R.id.rl_image, false);
        List<String> images = item.images;
        String video = item.video;

        // The first image takes priority over the video as the thumbnail. The video marker depends
        // only on the video being non-empty, so a draft with both shows the image and the marker.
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
