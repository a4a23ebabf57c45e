/*
 * Binds one ReplyModel per row, showing the text "回复 <user_nickname_2>: <content>" with the
 * user_nickname_2 part colored. The row also shows the like icon, the avatar, and at most one
 * image. The ids registered in the constructor raise child clicks that the owning CommentAdapter
 * forwards along with the parent comment.
 */
package com.ixvera.partner.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.model.ReplyModel;
import com.ixvera.partner.post.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReplyAdapter extends CommonQuickAdapter<ReplyModel> {
    public ReplyAdapter() {
        super(R.layout.item_post_reply_comment);
        // These ids are the only views whose clicks reach the reply adapter's child-click
        // listener.
        addChildClickViewIds(R.id.iv_like, R.id.iv_reply, R.id.civ_user, R.id.tv_name, R.id.riv_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyModel item) {
        // The prefix "回复" plus a space is three characters, so user_nickname_2 always starts at
        // index 3. For example, "Ann" and "hi" give "回复 Ann: hi".
        String s = "回复" + " " + item.user_nickname_2 + ": " + item.content;
        holder.setText(R.id.tv_name, item.user_nickname)
                .setText(R.id.tv_content, s)
                .setText(R.id.tv_time, item.time_md)
                .setImageResource(R.id.iv_like, item.is_like == 1 ? R.mipmap.ic_attention_like : R.mipmap.ic_post_unlike);
        // tv_content is set again below with the colored version of the same text.
        TextView tv_content = holder.getView(R.id.tv_content);
        SpannableString spannableString = new SpannableString(s);
        // The span covers indexes 3 to 3 + length, so for "Ann" that is 3 to 6, exactly the
        // nickname. user_nickname_2 must be non-null because its length is read here.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")), 3, 3 + item.user_nickname_2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannableString);

        CircleImageView civ_user = holder.getView(R.id.civ_user);
        Glide.with(civ_user).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ_user);
        RadiusImageView riv_img = holder.getView(R.id.riv_image);
        List<String> images = item.images;
        // As with comments, only the first image is loaded, and the view is removed when there are
        // none.
        if (images == null || images.isEmpty()) {
            riv_img.setVisibility(View.GONE);
        } else {
            riv_img.setVisibility(View.VISIBLE);
            Glide.with(riv_img).load(images.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(riv_img);
        }
    }
}
