/*
 * Binds activity entries to list rows. Each row shows the activity name and a check icon that
 * follows the item's selection flag. The activity image is loaded with Glide into a rounded image
 * view.
 */
package com.ixvera.partner.release.adapter;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.model.HomeDataModel;
import com.ixvera.partner.release.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ParticipatingAdapter extends CommonQuickAdapter<HomeDataModel> {

    public ParticipatingAdapter() {
        super(R.layout.item_participating);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeDataModel item) {
        helper.setText(R.id.tv_titile,item.active_name)
                .setImageResource(R.id.iv_check,item.isSelect? R.mipmap.ic_check_selected:R.mipmap.ic_check_unselect_gray);
        RadiusImageView radiusImageView = helper.getView(R.id.riv_img);
        // The logo is both the placeholder and the error image, so a row whose image cannot load
        // still shows a picture.
        Glide.with(radiusImageView)
                .load(item.active_images)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(radiusImageView);
    }
}
