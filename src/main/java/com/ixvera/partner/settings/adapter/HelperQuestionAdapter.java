/*
 * Shows each help question as a single row containing only its title.
 */
package com.ixvera.partner.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.settings.R;
import com.ixvera.partner.settings.bean.QuestionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelperQuestionAdapter extends CommonQuickAdapter<QuestionBean> {

    public HelperQuestionAdapter() {
        super(R.layout.item_helper_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        helper.setText(R.id.tv_question_name, item.title);
    }
}
