/*
 * Binds club entries to list rows. Each row shows the club name and a checked or unchecked icon
 * taken from the item's selection flag. The club image is loaded asynchronously with Glide into a
 * rounded image view.
 */
package com.ixvera.partner.release.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.release.R;
import com.ixvera.partner.release.model.WhoCanSeeModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChooseClubAdapter extends CommonQuickAdapter<WhoCanSeeModel> {
    public ChooseClubAdapter() {
        super(R.layout.item_choose_club);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WhoCanSeeModel item) {
        helper.setText(R.id.tv_title,item.club_name)
                .setImageResource(R.id.iv_select,item.isSelect? R.mipmap.ic_check_selected:R.mipmap.ic_check_unselect_gray);
        RadiusImageView radiusImageView = helper.getView(R.id.riv);
        // The app logo shows while the image loads, and it stays in place if loading fails.
        Glide.with(radiusImageView)
                .load(item.club_images)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(radiusImageView);
    }
}
