/*
 * Renders clear reasons with a checked or gray unchecked icon and keeps a single selection. The
 * selected position lives in curSelect, which convert updates whenever it binds a selected item.
 */
package com.ixvera.partner.settings.adapter;

import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.ClearReasonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClearReasonAdapter extends BaseQuickAdapter<ClearReasonBean, BaseViewHolder> {

    /**
     * Position of the selected reason, or -1 when there is none; setSelect uses it to clear the
     * previous choice.
     */
    public int curSelect = -1;
    public ClearReasonAdapter() {
        super(R.layout.item_clear_reason);

    }

    @Override
    protected void convert(BaseViewHolder helper, ClearReasonBean item) {
        helper.setText(R.id.tv_clear_reason, item.name);
        if (item.isSelected) {
            curSelect = getItemPosition(item);
            helper.setImageResource(R.id.iv_reason_check, R.mipmap.ic_check_selected);
        } else {
            helper.setImageResource(R.id.iv_reason_check, R.mipmap.ic_check_unselect_gray);
        }
    }

    public void setSelect(int position) {
        // curSelect is not updated here; the full rebind lets convert record it. For example, with
        // curSelect 1, setSelect(3) clears item 1, marks item 3, and binding item 3 then sets
        // curSelect to 3.
        if (curSelect != -1) {
            this.getData().get(curSelect).isSelected = false;
        }
        getData().get(position).isSelected = true;
        notifyDataSetChanged();
    }
}
