/*
 * Supplies the rows of an indexed city list, where IndexableAdapter asks it to create and bind two
 * kinds of row: section titles and city entries. Title rows inflate the index-city layout and show
 * the index string passed in. Content rows inflate the area-list layout and show the city entity's
 * name. Each bind method casts the holder back to the type that its matching create method
 * returned, so each create/bind pair must stay in step.
 */
package com.ixvera.partner.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.partner.city.R;
import com.ixvera.partner.city.indexablerv.IndexableAdapter;
import com.ixvera.partner.city.model.CityEntity;

public class CityAdapter extends IndexableAdapter<CityEntity> {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;

    public CityAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself and rejects a view that
        // already has a parent.
        View view = mInflater.inflate(R.layout.select_city_item_index_city, parent, false);
        return new IndexVH(view);

    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.select_city_item_area_lis, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds only for a holder made by onCreateTitleViewHolder; a content holder here
        // would throw ClassCastException.
        IndexVH vh = (IndexVH) holder;
        vh.tv_title.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        // Same pairing rule as the title bind: only holders from onCreateContentViewHolder may
        // arrive here.
        ContentVH vh = (ContentVH) holder;
        vh.tv_name.setText(entity.getName());
    }


    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ContentVH(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_brand_item_title);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv_title;
        View view_line;

        public IndexVH(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_index);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
