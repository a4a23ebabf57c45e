/*
 * Lists SchoolModel groups as item_school_index rows, each headed by its letter and holding a
 * nested SchoolAdapter list of that group's schools; a tap on a school is passed up through
 * OnChildClick as the group's position and the school's position inside it.
 */
package com.ixvera.partner.user.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.user.R;
import com.ixvera.partner.user.model.SchoolModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SchoolIndexAdapter extends CommonQuickAdapter<SchoolModel> {
    /**
     * Optional listener; while it is null, taps on schools do nothing.
     */
    private OnChildClick onChildClick;

    public void setOnChildClick(OnChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }

    public SchoolIndexAdapter() {
        super(R.layout.item_school_index);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolModel item) {
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        holder.setText(R.id.tv_title, item.letter);
        // A new inner adapter is made on each bind, so its click listener always refers to the
        // item now shown in this row.
        SchoolAdapter schoolAdapter = new SchoolAdapter();
        recyclerView.setAdapter(schoolAdapter);
        schoolAdapter.setList(item.list);
        schoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @androidx.annotation.NonNull View view, int i) {
                if (onChildClick != null) {
                    // getItemPosition looks up the group's index in this adapter's data, so the
                    // third school under the second letter reports (1, 2).
                    onChildClick.childClick(getItemPosition(item), i);
                }
            }
        });

    }

    public interface OnChildClick {
        void childClick(int pos, int position);
    }
}
