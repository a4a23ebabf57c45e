/*
 * Binds requests to leave an activity: the requester, the activity name, the time and the exit
 * reason. Each row switches between the review buttons and a result label, based on
 * activeexit_status. The user area, refuse, agree and result views all report child clicks to the
 * host list.
 */
package com.ixvera.partner.message.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.model.ApplyActivityModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ApplyAdapter extends CommonQuickAdapter<ApplyActivityModel> {
    public ApplyAdapter() {
        super(R.layout.item_apply);
        addChildClickViewIds(R.id.ll_user, R.id.tv_refuse, R.id.tv_agree, R.id.tv_result);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ApplyActivityModel item) {
        helper.setText(R.id.tv_name, item.nickname + " 申请退出")
                .setText(R.id.tv_title, item.active_name)
                .setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_content, "退出原因：" + item.activeexittype_name);
        RadiusImageView civ = helper.getView(R.id.civ_user);
        Glide.with(civ).load(item.avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civ);
        //0待审核 1已同意 2已拒绝
        if (item.activeexit_status == 0) {
            // A pending request shows the review block and hides the result label.
            helper.setGone(R.id.ll_examine, false).setGone(R.id.tv_result, true);
        } else if (item.activeexit_status == 1) {
            // An agreed request hides the review buttons and shows a grey "agreed" label on a
            // light background.
            helper.setGone(R.id.ll_examine, true).setGone(R.id.tv_result, false)
                    .setTextColor(R.id.tv_result, Color.parseColor("#C1C1C1"))
                    .setText(R.id.tv_result, "已同意")
                    .setBackgroundResource(R.id.tv_result, R.drawable.shape_f0f0f0_22radius);
        } else if (item.activeexit_status == 2) {
            // A refused request shows a red "refused" label. A status other than 0, 1 or 2 changes
            // no visibility, so a recycled row keeps whatever the previous item set.
            helper.setGone(R.id.ll_examine, true).setGone(R.id.tv_result, false)
                    .setTextColor(R.id.tv_result, Color.parseColor("#ED6242"))
                    .setText(R.id.tv_result, "已拒绝")
                    .setBackgroundResource(R.id.tv_result, R.drawable.shape_ed6242_22radius);
        }
    }
}
