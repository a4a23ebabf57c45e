/*
 * Binds home user entries to rows showing an avatar plus one of two markers, chosen by the follow
 * flag.
 */
package com.ixvera.partner.common.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.HomeUserModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 首页用户数据
 */
public class HomeUserAdapter extends CommonQuickAdapter<HomeUserModel> {

    public HomeUserAdapter() {
        super(R.layout.item_home_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeUserModel item) {
        // isAtt == 1 hides iv_bg and shows iv_add, 0 does the reverse, and any other value shows
        // both.
        helper.setGone(R.id.iv_bg, item.isAtt == 1).setGone(R.id.iv_add, item.isAtt == 0);

        CircleImageView view = helper.getView(R.id.civ_user);
        Glide.with(view).load(item.avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(view);
    }
}
