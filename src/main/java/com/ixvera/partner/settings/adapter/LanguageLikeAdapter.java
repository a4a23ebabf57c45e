/*
 * Lists languages and marks the chosen one with a check icon. The adapter keeps one selection
 * through curPos, which both setSelectLanguage and convert update.
 */
package com.ixvera.partner.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.LanguageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LanguageLikeAdapter extends CommonQuickAdapter<LanguageBean> {

    /**
     * Index of the selected language, or -1 before any selection is known.
     */
    public int curPos = -1;

    public LanguageLikeAdapter() {
        super(R.layout.item_language_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_language_name, item.name);
        if (item.isSelect) {
            curPos = getItemPosition(item);
            helper.setVisible(R.id.iv_language_select, true);
        } else {
            helper.setGone(R.id.iv_language_select, true);
        }
    }

    /**
     * For example, with curPos 2, calling setSelectLanguage(5) clears item 2, marks item 5, sets
     * curPos to 5 and rebinds every row. Passing the current position clears the item and then
     * marks it again, so it stays selected.
     */
    public void setSelectLanguage(int pos) {
        if (curPos >= 0) {
            getData().get(curPos).isSelect = false;
        }
        getData().get(pos).isSelect = true;
        curPos = pos;
        notifyDataSetChanged();
    }
}
