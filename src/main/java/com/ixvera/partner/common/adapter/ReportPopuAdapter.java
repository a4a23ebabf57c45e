/*
 * Shows each ReportPopuModel as an item_report_data row with its title and a check icon, both
 * styled from isSelect.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ReportPopuModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportPopuAdapter extends CommonQuickAdapter<ReportPopuModel> {

    public ReportPopuAdapter() {
        super(R.layout.item_report_data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportPopuModel model) {
        // Selected rows get dark title text and the selected check, and unselected rows get grey
        // text and a grey unchecked icon. A change to isSelect shows only after the row is bound
        // again.
        helper.setText(R.id.tv_title,model.title)
                .setTextColor(R.id.tv_title,Color.parseColor(model.isSelect ? "#101010" : "#999999"))
                .setImageResource(R.id.iv_check, model.isSelect ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselect_gray);
    }
}
