/*
 * Shows search results as a flat list, turning each CityEntity into one row of the search-city
 * layout with its name in the title TextView.
 */
package com.ixvera.partner.city.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.city.R;
import com.ixvera.partner.city.model.CityEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchAdapter extends CommonQuickAdapter<CityEntity> {
    public SearchAdapter() {
        super(R.layout.item_search_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.setText(R.id.tv_brand_item_title, item.getName());
    }
}
