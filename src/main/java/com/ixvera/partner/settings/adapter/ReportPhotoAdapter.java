/*
 * Renders a grid of report attachments. An item with an empty url acts as the add slot, showing
 * the add icon without delete or play badges. Other items load their url through Glide, show a
 * play badge for any type other than 1, and hide the delete button while the adapter is in audit
 * mode.
 */
package com.ixvera.partner.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.ReportPhotoModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportPhotoAdapter extends CommonQuickAdapter<ReportPhotoModel> {

    /**
     * When true, the delete button is hidden on filled items. Changing it affects only rows bound
     * afterwards.
     */
    private boolean isAudit = false;

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public ReportPhotoAdapter() {
        super(R.layout.item_match_photo_mine);
        // Taps on iv_delete reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPhotoModel item) {
        RadiusImageView riv = helper.getView(R.id.riv);
        if (StringUtils.isEmpty(item.url)) {
            // Clearing the Glide request first stops a pending load for a recycled view from
            // replacing the add icon.
            Glide.with(riv).clear(riv);
            riv.setImageResource(R.mipmap.icon_add_imgae);
            helper.setGone(R.id.iv_delete, true)
                    .setGone(R.id.iv_play, true);
        } else {
            helper.setGone(R.id.iv_delete, isAudit());

            // A type of 1 hides the play badge; every other type shows it.
            if(item.type==1){
                helper.setGone(R.id.iv_play, true);
            }else{
                helper.setGone(R.id.iv_play, false);
            }
            Glide.with(riv).load(item.url)
                    .placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo)
                    .into(riv);
        }
    }
}
