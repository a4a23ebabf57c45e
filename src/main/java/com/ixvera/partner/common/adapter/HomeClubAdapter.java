/*
 * Binds each club model to one row of a club list: display name, a description line, an optional
 * distance label, member count, owner nickname, cover image, owner avatar and a collect button
 * icon. The isMine flag is set from outside and switches the description between the address and
 * the profile text. Taps on the collect button are registered as child clicks, so they reach
 * whatever listener is attached to the adapter.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ClubModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 俱乐部列表
 */
public class HomeClubAdapter extends CommonQuickAdapter<ClubModel> {

    /**
     * Chooses the description line in convert. It stays false until isMine(boolean) is called.
     */
    private boolean isMine;

    public HomeClubAdapter() {
        super(R.layout.item_home_club);
        addChildClickViewIds(R.id.tv_coll);
    }

    /**
     * Only rows bound after this call see the new value, because nothing here asks the list to
     * rebind.
     */
    public void isMine(boolean isMine) {
        this.isMine = isMine;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubModel item) {
        // The name falls back to club_name when name is empty. In owner mode only the address text
        // before the first '@' is shown, so 'Park Road@12' shows 'Park Road'. An empty distance
        // leaves the label blank instead of showing the prefix alone.
        helper.setText(R.id.tv_club_name, StringUtils.isEmpty(item.name) ? item.club_name : item.name)
                .setText(R.id.tv_desc, isMine ? "地址: "+item.address.split("@")[0] : item.profile)
                .setText(R.id.tv_distance, StringUtils.isEmpty(item.distance) ? "" : "距我" + item.distance)
                .setText(R.id.tv_num, "成员：" + item.member_count + "人")
                .setText(R.id.tv_name, item.user_nickname);

        RadiusImageView rivImg = helper.getView(R.id.riv_img);


        // images is a single address here. When it is empty, club_images is loaded instead, and
        // the logo shows while loading and on failure.
        if (StringUtils.isEmpty(item.images)) {
            Glide.with(rivImg).load(item.club_images).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
        } else {
            Glide.with(rivImg).load(item.images).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
        }

        TextView tvColl = helper.getView(R.id.tv_coll);
        // Only is_collect == 1 counts as collected; any other value shows the default icon.
        if (item.is_collect == 1) {
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.ic_collect_select);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first or the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            tvColl.setCompoundDrawables(drawable, null, null, null);
        }else{
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.ic_collect_deft);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            tvColl.setCompoundDrawables(drawable, null, null, null);
        }
        CircleImageView civUser = helper.getView(R.id.civ_user);
        Glide.with(civUser).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civUser);
    }
}
