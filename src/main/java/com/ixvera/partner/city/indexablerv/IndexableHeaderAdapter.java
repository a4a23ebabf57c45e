/*
 * Stores an index letter, its title and a list of string rows for a section shown above the
 * indexed list, and leaves the view type, holder creation and binding to subclasses.
 */
package com.ixvera.partner.city.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows shown above the indexed list under their own index letter and title.
 */
public abstract class IndexableHeaderAdapter {

    /**
     * Index letter under which the section appears.
     */
    protected final String index;
    /**
     * Title text shown for the section.
     */
    protected final String indexTitle;
    protected final List<String> datas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<String> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    /**
     * The view type the subclass uses for this section's rows.
     */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity);
}
