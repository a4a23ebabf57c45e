/*
 * Renders a post message card: the constructor caches the title, description, nickname, cover
 * image and avatar views, and each bind casts the message to PostMessageBean, copies its text
 * fields, loads both images with Glide, and makes the root post the message on the default
 * EventBus when tapped.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PostMessageBean;

import org.greenrobot.eventbus.EventBus;

public class PostMessageHolder extends MessageContentHolder {

    private LinearLayoutCompat ll_root;
    private MaxWidthLinearLayout llItem;
    private final TextView tvTitle, tvDesc, tv_name;
    private final RadiusImageView iv_image;
    private final CircleImageView civ_user;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_post;
    }

    public PostMessageHolder(View itemView) {
        super(itemView);
        llItem = itemView.findViewById(R.id.ll_item);
        ll_root = itemView.findViewById(R.id.ll_root);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDesc = itemView.findViewById(R.id.tv_desc);
        iv_image = itemView.findViewById(R.id.iv_image);
        tv_name = itemView.findViewById(R.id.tv_name);
        civ_user = itemView.findViewById(R.id.civ_user);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Casting assumes only PostMessageBean messages reach this holder; any other message
        // subclass throws ClassCastException.
        PostMessageBean bean = (PostMessageBean) msg;
        tvTitle.setText(bean.postName);
        tvDesc.setText(bean.postAddress);
        tv_name.setText(bean.postNickname);

        // ic_logo is shown while each of the two loads runs and again if it fails.
        Glide.with(iv_image).load(bean.postImg).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(iv_image);
        Glide.with(iv_image).load(bean.postUserAvatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ_user);

        // Replaced on each bind, since the anonymous listener captures msg and the holder is
        // reused across messages.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(msg);
            }
        });
    }
}
