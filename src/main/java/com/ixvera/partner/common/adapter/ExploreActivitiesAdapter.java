/*
 * Renders activity cards that show a title, distance, days until start, joined and capacity
 * counts, organizer name, a cover image, the organizer avatar and a collect icon. setEdit switches
 * every card between 85% of the screen width and full width, and triggers a full refresh. Taps on
 * the user area, the check icon and the collect text go to the host's child-click listener.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExploreActivitiesAdapter extends CommonQuickAdapter<ActivitiesModel> {

    private boolean isEdit = false;
    /**
     * This width is fixed when the adapter is constructed. It uses the screen width of the
     * activity that AppManager reports as current at that moment. For example, a 1080-pixel-wide
     * screen gives (int)(1080 × 0.85) = 918.
     */
    private final int width;

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public ExploreActivitiesAdapter() {
        super(R.layout.item_explore_activities);

        addChildClickViewIds(R.id.ll_user_activity, R.id.iv_check, R.id.tv_coll);


        width = (int) (DensityUtil.getScreenWidth(AppManager.getAppManager().currentActivity()) * 0.85);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActivitiesModel item) {

        // The check icon is hidden in every row, but its image still follows item.isSelect.
        holder.setGone(R.id.iv_check, true)
                .setImageResource(R.id.iv_check, item.isSelect ? R.mipmap.ic_check_selected : R.mipmap.ic_check_un_select);

        LinearLayout llRoot = holder.getView(R.id.ll_root);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llRoot.getLayoutParams();

        // In edit mode the row is 85% of the screen wide. Otherwise MATCH_PARENT restores
        // full width on recycled rows.
        if (isEdit) {
            params.width = width;
            llRoot.setLayoutParams(params);
        } else {
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            llRoot.setLayoutParams(params);
        }

        // The distance reads "from me" followed by the value. A begin_day greater than 0 shows
        // "starts in N days", and 0 or less shows an empty string. Joined and capacity counts form
        // a pair such as 3 and "/10 people".
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_distance, "距我" + item.distance)
                .setText(R.id.tv_time, item.begin_day > 0 ? item.begin_day + "天后开始" : "")
                .setText(R.id.tv_join, "" + item.join_num)
                .setText(R.id.tv_can_join, "/" + item.can_join_num + "人")
                .setText(R.id.tv_name, item.user_nickname);


        RadiusImageView rivUser = holder.getView(R.id.riv_user);
        // The cover is the first entry of images. When images is null or empty, the logo is loaded
        // directly, so a recycled card does not keep an old cover.
        if (item.images != null && !item.images.isEmpty()) {
            Glide.with(rivUser)
                    .load(item.images.get(0))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(rivUser);
        } else {
            Glide.with(rivUser).load(R.mipmap.ic_logo).into(rivUser);
        }

        TextView tvColl = holder.getView(R.id.tv_coll);
        // An is_collect value of 1 shows the selected collect icon, and any other value shows the
        // default icon. The drawable is set as the text's left compound drawable.
        if(item.is_collect==1){
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.ic_collect_select);
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvColl.setCompoundDrawables(drawable,null,null,null);
        }else {
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.ic_collect_deft);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvColl.setCompoundDrawables(drawable,null,null,null);
        }


        CircleImageView civUser=holder.getView(R.id.civ_user);

        Glide.with(civUser)
                .load(item.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civUser);
    }
}
