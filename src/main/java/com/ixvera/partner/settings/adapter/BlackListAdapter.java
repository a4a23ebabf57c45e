/*
 * Binds each blacklist entry to a row showing the nickname, the id prefixed with "UID:" and the
 * avatar. Taps on the row's tv_black view go to the adapter's child-click listener.
 */
package com.ixvera.partner.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.BlackListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BlackListAdapter extends CommonQuickAdapter<BlackListBean> {
    public BlackListAdapter() {
        super(R.layout.item_black_list);
        // Registering tv_black here routes its taps to the child-click listener rather than to the
        // item click listener.
        addChildClickViewIds(R.id.tv_black);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean item) {
        helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_id, "UID:" + item.id);
        RadiusImageView riv = helper.getView(R.id.civ_user);
        // The avatar path is resolved to a full URL through BaseRequestApi; the logo is shown
        // while loading and on failure.
        Glide.with(riv).load(BaseRequestApi.getImageUrl(item.avatar))
                .placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo)
                .into(riv);
    }
}
