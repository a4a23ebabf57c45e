/*
 * Renders feedback-type chips whose text is the title, or the name when the title is empty. A
 * selected chip gets the main-colour background with white text; an unselected one gets a light
 * background with gray text. Selection comes entirely from each bean's isSelect flag.
 */
package com.ixvera.partner.settings.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.FeedbackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {

    private boolean mIsShowCurrent;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    /**
     * The layout id is supplied by the caller, so the same adapter can drive different chip
     * layouts, provided each one contains tv_title.
     */
    public FeedbackTypeAdapter(int itemId, boolean isShowCurrent) {
        super(itemId);
        mIsShowCurrent = isShowCurrent;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeBean item) {

        TextView tv = helper.getView(R.id.tv_title);
        // Shows name when title is empty, otherwise title.
        if(StringUtils.isEmpty(item.getTitle())){
            tv.setText("" + item.getName());
        }else{
            tv.setText("" +item.getTitle());
        }
        if(item.isSelect()){
            tv.setBackgroundResource(R.drawable.shape_main_8radius);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            tv.setBackgroundResource(R.drawable.shape_f6f7f9_8radius);
            tv.setTextColor(Color.parseColor("#666666"));
        }
    }
}
