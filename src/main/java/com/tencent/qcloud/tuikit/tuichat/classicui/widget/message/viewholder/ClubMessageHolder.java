/*
 * Renders a club message card: the constructor caches views from the item layout, and each bind
 * casts the message to ClubMessageBean, fills the name, description and nickname text, loads the
 * club image and owner avatar with Glide, and sets a click handler. Tapping the root posts the
 * bound message on the default EventBus for subscribers to handle.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ClubMessageBean;

import org.greenrobot.eventbus.EventBus;

public class ClubMessageHolder extends MessageContentHolder {

    private LinearLayoutCompat ll_root;
    private MaxWidthLinearLayout llItem;
    private final TextView tvTitle, tvDesc, tv_name, tv_can_join, tv_price, tv_free;
    private final RadiusImageView iv_image;
    private final CircleImageView civ_user;
    private final View tv_join;
    private final LinearLayout ll_price;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_club;
    }

    public ClubMessageHolder(View itemView) {
        super(itemView);
        llItem = itemView.findViewById(R.id.ll_item);
        ll_root = itemView.findViewById(R.id.ll_root);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDesc = itemView.findViewById(R.id.tv_desc);
        iv_image = itemView.findViewById(R.id.iv_image);
        tv_name = itemView.findViewById(R.id.tv_name);
        civ_user = itemView.findViewById(R.id.civ_user);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_can_join = itemView.findViewById(R.id.tv_can_join);
        ll_price = itemView.findViewById(R.id.ll_price);
        tv_free = itemView.findViewById(R.id.tv_free);
        tv_join = itemView.findViewById(R.id.tv_join);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        ClubMessageBean bean = (ClubMessageBean) msg;
        tvTitle.setText(bean.clubName);
        // A fixed label is prepended to the description; a null clubDesc yields the label followed
        // by "null" through Java string concatenation.
        tvDesc.setText("简介:"+bean.clubDesc);
        tv_name.setText(bean.clubNickname);
        // tv_join is typed as a plain View, so clubJoin is attached as its tag instead of being
        // set as visible text.
        tv_join.setTag(bean.clubJoin);

        // Both requests use iv_image for Glide's lifecycle binding; ic_logo shows while each image
        // loads and again if a load fails.
        Glide.with(iv_image).load(bean.clubImg).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(iv_image);
        Glide.with(iv_image).load(bean.clubUserAvatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ_user);

        // Replaced on every bind so the handler posts the message now bound, not one from a
        // previous use of this recycled holder.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(msg);
            }
        });
    }
}
