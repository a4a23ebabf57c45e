/*
 * Binds tag groups to rows with a title and a nested list of child tags. Each bind builds a new
 * inner adapter over the group's children. Tapping a child flips its isSelect flag, so any number
 * of children can be selected.
 */
package com.ixvera.partner.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.InterestTagModel;
import com.ixvera.partner.common.model.TagModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InterestTagsDataAdapter extends CommonQuickAdapter<TagModel> {

    public InterestTagsDataAdapter() {
        super(R.layout.item_interest_tags_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagModel item) {
        helper.setText(R.id.tv_title, item.name);

        RecyclerView view = helper.getView(R.id.recycler);
        // A fresh inner adapter per bind means a recycled row starts from the new group's
        // children, with no adapter state left from the previous group.
        InterestDataAdapter interestDataAdapter = new InterestDataAdapter();
        view.setAdapter(interestDataAdapter);
        interestDataAdapter.setList(item.children);
        // The empty layout stands in when the group has no children.
        interestDataAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        interestDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                InterestTagModel tag = interestDataAdapter.getItem(position);
                // Selection lives on the child model. Rebinding the whole inner list redraws the
                // chip with its new color and background.
                tag.isSelect = !tag.isSelect;
                interestDataAdapter.notifyDataSetChanged();
            }
        });
    }
}
