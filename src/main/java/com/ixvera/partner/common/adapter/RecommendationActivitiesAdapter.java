/*
 * Binds each ActivitiesModel to an item_recommendation_activities row in a list. Two adapter-wide
 * flags, set through setEdit and setColl, decide for every row whether the selection checkbox and
 * the collect label are shown, and changing either one rebinds all rows. convert fills the texts
 * from the model, picks the check and collect icons from per-item flags, and loads the cover and
 * avatar with Glide, falling back to the logo.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecommendationActivitiesAdapter extends CommonQuickAdapter<ActivitiesModel> {

    /**
     * When true, every row shows iv_check so items can be picked; only convert reads it.
     */
    private boolean isEdit = false;
    /**
     * When true, every row shows the tv_coll collect label.
     */
    private boolean isColl = false;

    public RecommendationActivitiesAdapter() {
        super(R.layout.item_recommendation_activities);
        // Taps on the user block and on the checkbox arrive as child clicks, so the host can tell
        // them apart from a tap on the whole row.
        addChildClickViewIds(R.id.ll_user_activity, R.id.iv_check);
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // A full refresh is needed because the flag affects every visible row, not a single item.
        notifyDataSetChanged();
    }

    public void setColl(boolean isColl) {
        this.isColl = isColl;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesModel item) {
        // setGone(id, true) hides the view, so each flag is negated: with isEdit false the
        // checkbox is hidden.
        helper.setGone(R.id.iv_check, !isEdit)
                .setGone(R.id.tv_coll, !isColl)
                .setImageResource(R.id.iv_check, item.isSelect ? R.mipmap.ic_check_selected : R.mipmap.ic_check_un_select);
        // Example: begin_day 3, join_num 5 and can_join_num 10 give "3天后开始", "5" and "/10人"; a
        // begin_day of 0 or less leaves tv_time blank.
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_distance, "距我"+item.distance)
                .setText(R.id.tv_time, item.begin_day > 0 ? item.begin_day + "天后开始" : "")
                .setText(R.id.tv_join, "" + item.join_num)
                .setText(R.id.tv_can_join, "/" + item.can_join_num + "人")
                .setText(R.id.tv_name, item.user_nickname);
        TextView tv_coll = helper.getView(R.id.tv_coll);
        // Only is_collect equal to 1 counts as collected; any other value shows the default icon.
        if (item.is_collect ==1) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_collect_select);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first, or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_coll.setCompoundDrawables(drawable, null, null, null);

        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_collect_deft);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_coll.setCompoundDrawables(drawable, null, null, null);
        }
        RadiusImageView rivUser = helper.getView(R.id.riv_user);
        // Only the first image in the list is used as the cover.
        if (item.images != null && !item.images.isEmpty()) {
            Glide.with(rivUser).load(item.images.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivUser);
        }else {
            // Loading the logo here also replaces any image left over in a recycled row.
            Glide.with(rivUser).load(R.mipmap.ic_logo).into(rivUser);
        }
        CircleImageView civUser = helper.getView(R.id.civ_user);
        Glide.with(civUser).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civUser);
    }
}
