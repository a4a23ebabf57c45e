/*
 * Binds ExitReasonModel rows that show a label, a check icon and a text color, all driven by the
 * item's isCheck flag. ReportReasonPopu uses this adapter.
 */
package com.ixvera.partner.common.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.ExitReasonModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExitReasonAdapter extends CommonQuickAdapter<ExitReasonModel> {

    public ExitReasonAdapter() {

        super(R.layout.item_exit_reason);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExitReasonModel item) {

        // The label falls back to type_name when StringUtils.isEmpty reports name as empty. A
        // checked row shows the selected icon and dark text. An unchecked row shows the gray icon
        // and lighter text.
        holder.setText(R.id.tv_content, StringUtils.isEmpty(item.name) ? item.type_name : item.name)
                .setImageResource(R.id.iv_check, item.isCheck ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselect_gray)
                .setTextColor(R.id.tv_content, Color.parseColor(item.isCheck ? "#101010" : "#999999"));
    }
}
