/*
 * Binds club models to rows of a club list shown beside a map. It uses the same fields, cover
 * fallback and collect icon as the home club list, but the description is always the profile text.
 * In owner mode each row is narrowed to a width computed once at construction; otherwise rows fill
 * the parent. Switching the mode rebinds every row so all widths update together.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ClubModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeMapClubAdapter extends CommonQuickAdapter<ClubModel> {

    /**
     * 85 percent of the screen width of the activity that is current at construction, truncated to
     * int. For example, a 1080 px wide screen gives 918. It is never recomputed.
     */
    private final int width;
    private boolean isMine;

    public HomeMapClubAdapter() {
        super(R.layout.item_home_map_club);
        addChildClickViewIds(R.id.tv_coll);
        width = (int) (DensityUtil.getScreenWidth(AppManager.getAppManager().currentActivity()) * 0.85);
    }

    /**
     * Unlike a plain setter, this rebinds all rows, so every visible row's width follows the new
     * mode at once.
     */
    public void isMine(boolean isMine) {
        this.isMine = isMine;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubModel item) {

        LinearLayout llRoot = helper.getView(R.id.ll_root);
        // The cast relies on the row root sitting directly inside the RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llRoot.getLayoutParams();

        // Both branches write the width because rows are recycled. Without the reset, a row bound
        // in owner mode could keep its narrow width after the mode is turned off.
        if (isMine) {
            params.width = width;
            llRoot.setLayoutParams(params);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            llRoot.setLayoutParams(params);
        }

        // The distance label stays blank when distance is empty, rather than showing the prefix
        // alone.
        helper.setText(R.id.tv_club_name, StringUtils.isEmpty(item.name) ? item.club_name : item.name)
                .setText(R.id.tv_desc, item.profile)
                .setText(R.id.tv_distance, StringUtils.isEmpty(item.distance) ? "" : "距我" + item.distance)
                .setText(R.id.tv_num, "成员：" + item.member_count + "人")
                .setText(R.id.tv_name, item.user_nickname);

        RadiusImageView rivImg = helper.getView(R.id.riv_img);

        // An empty images address falls back to club_images; the logo covers loading and failure.
        if (StringUtils.isEmpty(item.images)) {
            Glide.with(rivImg).load(item.club_images).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
        } else {
            Glide.with(rivImg).load(item.images).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(rivImg);
        }

        TextView tvColl = helper.getView(R.id.tv_coll);
        // Only is_collect == 1 shows the selected icon. Bounds are set by hand because
        // setCompoundDrawables sizes the icon from them.
        if (item.is_collect == 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_collect_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            tvColl.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_collect_deft);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            tvColl.setCompoundDrawables(drawable, null, null, null);
        }
        CircleImageView civUser = helper.getView(R.id.civ_user);
        Glide.with(civUser).load(item.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(civUser);
    }
}
