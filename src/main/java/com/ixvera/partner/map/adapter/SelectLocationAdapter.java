/*
 * Fills each row with a place's title, snippet and tick state. It also shows the straight-line
 * distance from the position last given to setMyLatLng.
 */
package com.ixvera.partner.map.adapter;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.map.R;
import com.ixvera.partner.map.bean.SelectLocationBean;

/**
 * Places near the map centre with their distance from the user; the picked one is ticked.
 */
public class SelectLocationAdapter extends CommonQuickAdapter<SelectLocationBean> {

    /**
     * Stays null until set. Setting it does not redraw rows already shown.
     */
    private LatLng myLatLng;

    public SelectLocationAdapter() {
        super(R.layout.item_select_location);
    }

    public void setMyLatLng(LatLng myLatLng) {
        this.myLatLng = myLatLng;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectLocationBean item) {
        PoiItem poi = item.getPoiItem();
        helper.setText(R.id.tv_title, poi.getTitle())
                .setText(R.id.tv_address, poi.getSnippet())
                .setGone(R.id.iv_select, !item.isSelect());
        String distance = "";
        // The distance is left blank when either the user's position or the place's point is
        // unknown.
        if (myLatLng != null && poi.getLatLonPoint() != null) {
            float[] meters = new float[1];
            Location.distanceBetween(myLatLng.latitude, myLatLng.longitude,
                    poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), meters);
            // Below 1000 m the value is rounded to whole metres, so 850.4 becomes "850m". From
            // 1000 m up it shows one decimal in km, so 1234 m becomes "1.2km".
            distance = meters[0] < 1000 ? Math.round(meters[0]) + "m" : String.format("%.1fkm", meters[0] / 1000);
        }
        helper.setText(R.id.tv_distance, distance);
    }
}
