/*
 * Renders message title tabs, giving the selected tab a highlight color, bold text and a visible
 * indicator.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.HomeTitleModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageTitleAdapter extends CommonQuickAdapter<HomeTitleModel> {

    public MessageTitleAdapter() {
        super(R.layout.item_message_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTitleModel item) {
        // setVisible hides the indicator as invisible rather than gone, so it keeps its space and
        // the tabs do not shift when the selection moves.
        helper.setText(R.id.tv_name, item.name).setTextColor(R.id.tv_name, Color.parseColor(item.isSelect ? "#9FCC34" : "#666666"))
                .setVisible(R.id.iv_index, item.isSelect);

        TextView tvName = helper.getView(R.id.tv_name);
        // Text size stays as the layout sets it; only the typeface changes.
        if (item.isSelect) {
            tvName.setTypeface(Typeface.DEFAULT_BOLD); //粗体
        } else {
            tvName.setTypeface(Typeface.DEFAULT); //默认字体
        }
    }
}
