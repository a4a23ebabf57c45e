/*
 * Binds a PostCommentModel to each row: name, content, time, like icon, avatar, and at most one
 * image. It also fills a nested RecyclerView with the comment's replies through a new
 * ReplyAdapter. Clicks on the ids registered in the constructor are delivered through the base
 * adapter's child-click listener. Clicks inside a reply go out through OnReplyChildClick together
 * with the parent comment.
 */
package com.ixvera.partner.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.model.PostCommentModel;
import com.ixvera.partner.model.ReplyModel;
import com.ixvera.partner.post.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends CommonQuickAdapter<PostCommentModel> {
    private OnReplyChildClick onReplyChildClick;

    public CommentAdapter() {
        super(R.layout.item_post_comment);
        // Only views with these ids raise child-click events for the outer list.
        addChildClickViewIds(R.id.iv_comment, R.id.iv_like, R.id.civ_user, R.id.tv_name, R.id.riv_img, R.id.tv_all);
    }

    public void setOnReplyChildClick(OnReplyChildClick onReplyChildClick) {
        this.onReplyChildClick = onReplyChildClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostCommentModel item) {
        // tv_all is shown only when child_num exceeds the number of loaded replies. For example,
        // child_num 5 with 3 loaded replies shows it, while 3 of 3 hides it. item.child must be
        // non-null because its size is read here.
        helper.setText(R.id.tv_name, item.user_nickname)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.time_ymd)
                .setGone(R.id.tv_all, item.child_num <= item.child.size())
                .setImageResource(R.id.iv_like, item.is_like == 1 ? R.mipmap.ic_attention_like : R.mipmap.ic_post_unlike);

        CircleImageView civ_user = helper.getView(R.id.civ_user);
        Glide.with(civ_user).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ_user);
        RadiusImageView riv_img = helper.getView(R.id.riv_img);
        List<String> images = item.images;
        // Only the first image is loaded, and any later entries are not shown. With a null or
        // empty list the image view is removed from the layout.
        if (images == null || images.isEmpty()) {
            riv_img.setVisibility(View.GONE);
        } else {
            riv_img.setVisibility(View.VISIBLE);
            Glide.with(riv_img).load(images.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(riv_img);
        }



        RecyclerView recycler = helper.getView(R.id.recycler);
        // A new ReplyAdapter is built on every bind, so a recycled row never keeps the previous
        // comment's replies. Its listener also captures the current item.
        ReplyAdapter replyAdapter = new ReplyAdapter();
        recycler.setAdapter(replyAdapter);
        replyAdapter.setList(item.child);
        replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReplyModel replyModel = replyAdapter.getItem(position);
                if (onReplyChildClick != null) {
                    // position is the reply's index inside this comment's reply list, not the row
                    // index in the outer list.
                    onReplyChildClick.onReplyChildClick(item, replyModel, position, view);
                }
            }
        });

    }

    public interface OnReplyChildClick {
        void onReplyChildClick(PostCommentModel postCommentModel, ReplyModel replyModel, int position, View view);
    }
}
