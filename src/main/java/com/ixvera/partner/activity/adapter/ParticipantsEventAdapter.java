/*
 * Binds participant rows with a name and a Glide-loaded avatar. When `is_my` is 1, the row shows a
 * join-status label chosen by `is_join`; otherwise all three labels are hidden. The avatar and the
 * join button are child-click targets that the host handles.
 */
package com.ixvera.partner.activity.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.activity.R;
import com.ixvera.partner.activity.model.JoinModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 参赛名单  列表
 */
public class ParticipantsEventAdapter extends CommonQuickAdapter<JoinModel> {
    /**
     * Only the value 1 enables the status labels; any other value hides them.
     */
    private final int is_my;

    public ParticipantsEventAdapter(int is_my) {
        super(R.layout.item_event_participants);
        addChildClickViewIds(R.id.riv_user, R.id.tv_join);
        this.is_my = is_my;
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinModel item) {
        helper.setText(R.id.tv_name, item.user_nickname);
        RadiusImageView rivUser = helper.getView(R.id.riv_user);
        Glide.with(rivUser).load(item.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(rivUser);
        if (is_my == 1) {
            // "1" shows `tv_join_on`, "2" shows `tv_un_join` and "0" shows `tv_join`. An empty or
            // any other value hides all three.
            helper.setGone(R.id.tv_join_on, !"1".equals(item.is_join))
                    .setGone(R.id.tv_un_join, !"2".equals(item.is_join))
                    .setGone(R.id.tv_join, !("0".equals(item.is_join)) || StringUtils.isEmpty(item.is_join));
        } else {
            helper.setGone(R.id.tv_join_on, true)
                    .setGone(R.id.tv_un_join, true)
                    .setGone(R.id.tv_join, true);
        }
    }
}
