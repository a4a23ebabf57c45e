/*
 * Renders an activity message card in the chat list: the constructor caches child views from the
 * item layout, and each bind casts the message to ActivityMessageBean, copies its text fields into
 * those views, chooses between a free label and a price row, loads two images with Glide, and
 * installs a click handler. A tap posts the bound message object on the default EventBus, so the
 * reaction to the tap lives with whichever subscriber receives it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ActivityMessageBean;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class ActivityMessageHolder extends MessageContentHolder {

    private LinearLayoutCompat ll_root;
    private MaxWidthLinearLayout llItem;
    private final TextView tvTitle, tvDesc, tv_name, tv_join, tv_can_join, tv_price, tv_free;
    private final RadiusImageView iv_image;
    private final CircleImageView civ_user;

    private final LinearLayout ll_price;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_activity;
    }

    public ActivityMessageHolder(View itemView) {
        super(itemView);
        llItem = itemView.findViewById(R.id.ll_item);
        ll_root = itemView.findViewById(R.id.ll_root);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDesc = itemView.findViewById(R.id.tv_distance);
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
        // The cast assumes the adapter routes only ActivityMessageBean instances to this holder;
        // any other message type throws ClassCastException here.
        ActivityMessageBean bean = (ActivityMessageBean) msg;
        tvTitle.setText(bean.ActivityName);
        tvDesc.setText(bean.ActivityAddress);
        tv_name.setText(bean.ActivityNickname);
        tv_join.setText(bean.ActivityJoin);
        // The head count is split across two views: with ActivityJoin "3" and ActivityCanJoin
        // "10", tv_join shows "3" and tv_can_join shows "/10人".
        tv_can_join.setText("/"+bean.ActivityCanJoin+"人");

        // Empty or non-positive amounts count as free, e.g. "0.00" parses to 0 and shows tv_free
        // instead of the price row. Both branches set both visibilities because a recycled holder
        // keeps whatever state its previous message left. A non-numeric string makes the
        // BigDecimal constructor throw.
        if(StringUtils.isEmpty(bean.ActivityMoney)||new BigDecimal(bean.ActivityMoney).doubleValue()<=0){
            tv_free.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
        }else{
            tv_price.setText(bean.ActivityMoney);
            tv_free.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
        }

        Glide.with(iv_image).load(bean.ActivityImg).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(iv_image);
        Glide.with(iv_image).load(bean.ActivityUserAvatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ_user);

        // Set again on every bind so the listener captures the current msg rather than one from an
        // earlier use of this recycled holder.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(msg);
            }
        });
    }
}
