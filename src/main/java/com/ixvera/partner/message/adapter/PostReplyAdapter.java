/*
 * Binds comment rows on the user's posts: the commenter, the comment text, the time, and the first
 * post image as a preview. A label tells a reply to the user's comment apart from a new comment.
 */
package com.ixvera.partner.message.adapter;

import android.view.View;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.PostCommentModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PostReplyAdapter extends CommonQuickAdapter<PostCommentModel> {
    public PostReplyAdapter() {
        super(R.layout.item_post_reply);
        addChildClickViewIds(R.id.civ_user);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PostCommentModel item) {
        helper.setText(R.id.tv_name, item.user_nickname)
                .setText(R.id.tv_comment, item.content)
                .setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_type, item.reply_info == null ? "发表了评论" : "回复了你的评论");
        CircleImageView view = helper.getView(R.id.civ_user);
        Glide.with(view).load(item.avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(view);
        RadiusImageView imageView = helper.getView(R.id.iv_image);
        // A null or empty image list hides the preview. Otherwise the preview is shown again,
        // since a recycled row may have hidden it.
        if (item.post_images == null || item.post_images.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // The Glide request is tied to the avatar view's lifecycle, but the image is loaded
            // into the preview view.
            Glide.with(view).load(item.post_images.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(imageView);
        }
        // tv_content is hidden for every row of this adapter.
        helper.setGone(R.id.tv_content, true);
    }
}
