package com.ixvera.partner.map.bean;

import com.amap.api.services.core.PoiItem;

/**
 * A place found near the map centre, and whether it is the one picked.
 */
public class SelectLocationBean {

    private PoiItem poiItem;
    private boolean select;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
